/*
 * Base for map screens built on the AMap SupportMapFragment. It repeats the fragment setup but has
 * no lazy loading. onCreateView inflates the subclass layout, binds views, registers with EventBus
 * and calls initData; onViewCreated then calls initView. onDestroyView unbinds the views.
 * onDestroy cancels tagged OkGo requests, destroys the presenter and unregisters from EventBus.
 */
package com.talvefen.android.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amap.api.maps.SupportMapFragment;
import com.lzy.okgo.OkGo;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.Subscribe;

public abstract class BaseMapFragment<T extends BasePresenter> extends SupportMapFragment implements MessageView
{
    protected String tag = this.getClass().getSimpleName();
    protected T presenter;
    public Activity activity;
    public View mView;
    Unbinder unbinder;


    protected abstract void initData(Bundle savedInstanceState);

    protected abstract int getLayoutId();

    public void showText(String message)
    {
        showMessage(new ToastMessage(message));
    }

    protected abstract void initView();

    @Override
    public void showMessage(ToastMessage msg2)
    {
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        this.activity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        mView = inflater.inflate(getLayoutId(), container, false);
        this.unbinder = ButterKnife.bind(this, mView);
        // The isRegistered check lets onCreateView run again after the view has been destroyed
        // without registering twice.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this))
        {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
        // initData runs here, before onViewCreated, so the data is ready by the time initView
        // runs.
        initData(savedInstanceState);
        return mView;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        Log.i(this.tag, "onDestroy");
        OkGo.getInstance().cancelTag(this);
        if (this.presenter != null)
        {
            this.presenter.destroy();
        }
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    /**
     * Gives EventBus a subscriber method so that register succeeds. Subclasses override it to
     * handle events.
     */
    @Subscribe
    public void onEvent(Message2 event)
    {
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        this.unbinder.unbind();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Pairs with onPageStart in onResume, both keyed by tag.
        MobclickAgent.onPageEnd(this.tag);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        Log.i(this.tag, "onResume");
        MobclickAgent.onPageStart(this.tag);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }
}
