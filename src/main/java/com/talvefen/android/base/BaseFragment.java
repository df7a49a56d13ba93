/*
 * Base fragment that binds its layout, joins EventBus and loads data lazily. initData runs once
 * the view exists, and lazyLoad runs when the fragment is visible and has a view. Messages are
 * posted to the UI thread through FragmentToastRunnable and shown as the same top-aligned custom
 * toast that the activity base uses. onDestroy cancels OkGo requests tagged with this fragment and
 * destroys the presenter.
 */
package com.talvefen.android.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.umeng.analytics.MobclickAgent;
import com.talvefen.android.R;

import org.greenrobot.eventbus.Subscribe;

public abstract class BaseFragment<T extends BasePresenter> extends Fragment implements MessageView
{
    protected String tag = this.getClass().getSimpleName();
    protected T presenter;
    /**
     * Not set anywhere in this class. Unless a subclass sets it, setUserVisibleHint calls lazyLoad
     * again each time the fragment becomes visible.
     */
    public boolean isLoaded = false;
    public Activity activity;
    public View mView;
    /**
     * True between onCreateView and onDestroyView. It keeps lazyLoad from running before the views
     * exist.
     */
    protected boolean isViewCreated;

    Unbinder unbinder;
    Toast toast;


    protected abstract void initData(Bundle savedInstanceState);

    protected abstract void lazyLoad();

    protected abstract int getLayoutId();

    public void showText(String message)
    {
        showMessage(new ToastMessage(message));
    }

    @Override
    public void showMessage(ToastMessage msg2)
    {
        // Reads the activity field set in onAttach, so the fragment must be attached when this is
        // called.
        activity.runOnUiThread(new FragmentToastRunnable(this, msg2));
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
        // The fragment can outlive its view, so onCreateView may run again. The check prevents a
        // second registration, which EventBus would reject.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this))
        {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
        isViewCreated = true;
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

    @Subscribe
    public void onEvent(Message2 event)
    {
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        isViewCreated = false;
        this.unbinder.unbind();
    }

    @Override
    public void onPause()
    {
        super.onPause();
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
        initData(savedInstanceState);
        // Covers a fragment that is already visible when its view is created. This path does not
        // check isLoaded.
        if (getUserVisibleHint())
        {
            lazyLoad();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);
        // Example: if the hint becomes true before the view exists, nothing happens here, and
        // onViewCreated loads the data later instead.
        if ((isVisibleToUser) && (!isLoaded) && (isViewCreated))
        {
            lazyLoad();
        }
    }

    public void showToast(Context context, String message)
    {
        // One Toast is reused per fragment, and each call inflates a new view for it.
        if (toast == null)
        {
            toast = new Toast(context);
        }
        @SuppressLint("WrongConstant")
        LayoutInflater inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        View view = inflater.inflate(R.layout.toast_view, null);
        view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimensionPixelSize(R.dimen.def_height)));
        TextView textView = view.findViewById(R.id.tvToastText);
        if (TextUtils.isEmpty(message))
        {
            textView.setText("");
        } else
        {
            textView.setText(message);
        }
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
        toast.show();
    }
}
