/*
 * Base screen for activities. onCreate sets up shared services in a fixed order and then hands
 * control to the subclass through getLayoutId, initData and initView; onDestroy releases those
 * services again. Messages reach the user as a custom toast at the top of the screen. The toast is
 * posted to the UI thread through ActivityToastRunnable, so presenters may call showMessage from
 * any thread. A single loading dialog is created lazily and kept in loadingDialog until
 * dismissLoading clears it. Subclasses also get an EventBus subscription, a network-change
 * receiver, status-bar styling, language switching and analytics page tracking.
 */
package com.talvefen.android.base;

import com.orhanobut.logger.Logger;
import com.talvefen.android.receiver.NetworkConnectChangedReceiver;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.umeng.analytics.MobclickAgent;
import com.talvefen.android.R;
import com.talvefen.android.util.CommonUtils;
import com.talvefen.android.views.LoadingDialog;
import com.talvefen.base.bean.BadModel;

import java.util.Locale;

import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.Subscribe;

public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity implements MessageView, CustomAdapt
{
    /**
     * Simple class name of the runtime subclass, used both as the log tag and as the analytics
     * page name.
     */
    protected String TAG = this.getClass().getSimpleName();
    public T presenter;
    public Activity activity;
    /**
     * Vibrator timing pattern in milliseconds: wait 500, vibrate 2000, pause 500, vibrate 2000.
     */
    public long[] vibratePattern = {500, 2000, 500, 2000};

    /**
     * Null while no loading dialog exists. showLoading creates it, and dismissLoading dismisses it
     * and clears the field.
     */
    Dialog loadingDialog;
    public Vibrator vibrator;
    Unbinder unbinder;
    public ImmersionBar immersionBar;
    Toast toast;
    NetworkConnectChangedReceiver networkReceiver = new NetworkConnectChangedReceiver();

    protected abstract void initData(android.os.Bundle param1Bundle);

    protected abstract void initView();

    protected abstract int getLayoutId();

    @Override
    public void showMessage(ToastMessage msg)
    {
        // Reads the activity field, which is set in onCreate, so calling this before onCreate
        // fails. Posting to the UI thread lets background callers show toasts.
        activity.runOnUiThread(new ActivityToastRunnable(this, msg));
    }

    protected void beforeCreate()
    {
    }

    public void showBadModel(BadModel model)
    {
        // Ends any loading state, logs the whole model, and then shows only its message text.
        dismissLoading();
        Logger.d((Object) model.toString());
        showText(model.message);
    }

    public void showText(String value)
    {
        dismissLoading();
        showMessage(new ToastMessage(value));
    }

    public void dismissLoading()
    {
        if (loadingDialog != null)
        {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public void updateLocale()
    {
        Resources resources = activity.getResources();
        Configuration config = resources.getConfiguration();
        // The country code is empty, so only the language from CommonUtils.getLanguage is applied.
        // onCreate calls this before setContentView, so the layout inflates with strings in that
        // language.
        config.locale = new Locale(CommonUtils.getLanguage(), "");
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    @Override
    public boolean isBaseOnWidth()
    {
        // Returning false makes AutoSize adapt this screen by its height rather than its width.
        return false;
    }

    @Override
    public float getSizeInDp()
    {
        return 0;
    }

    public void showLoading()
    {
        // Reuses an existing dialog. A new one is built only after dismissLoading has cleared the
        // field.
        if (loadingDialog != null)
        {
            loadingDialog.show();
        } else
        {
            Logger.d((Object) "=============开始弹窗");
            loadingDialog = new LoadingDialog(activity, R.style.loading_dialog);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.setContentView(R.layout.dialog_loading);

            loadingDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            loadingDialog.getWindow().setGravity(Gravity.CENTER);
            ImageView loadingView = loadingDialog.findViewById(R.id.ivLoading);

            // The cast that follows requires anim_loading to be an animation-list drawable; any
            // other drawable type throws ClassCastException.
            loadingView.setImageResource(R.drawable.anim_loading);
            ((AnimationDrawable) loadingView.getDrawable()).start();
            loadingDialog.show();
            loadingDialog.setOnDismissListener(new DismissListener(this));
        }
    }

    public void onSetup()
    {

    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState)
    {
        // Runs before super.onCreate, so a subclass override acts before the framework creates the
        // activity state.
        beforeCreate();
        super.onCreate(savedInstanceState);
        // Must be set before updateLocale and showLoading, because they read activity instead of
        // this.
        activity = this;
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        BaseApp.addActivity(this);
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.grey_800).statusBarDarkFont(false).fitsSystemWindows(true).init();
        updateLocale();
        // The layout must be set before ButterKnife.bind, which looks up views in it.
        setContentView(getLayoutId());
        this.unbinder = ButterKnife.bind(this);
        // EventBus rejects a class with no @Subscribe method, and onEvent supplies one. The
        // isRegistered check prevents registering the same instance twice, which EventBus would
        // also reject.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this))
        {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
        // network state actions, watched by networkReceiver until onDestroy
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        intentFilter.addAction("android.net.wifi.STATE_CHANGE");
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(networkReceiver, intentFilter);
        // Subclass hooks run last, after views are bound and the registrations are in place;
        // initData runs before initView.
        initData(savedInstanceState);
        initView();
        Log.i(this.TAG, "onCreate");
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Dismisses the dialog so it does not outlive its window. unregisterReceiver matches the
        // registerReceiver call in onCreate; unregistering a receiver that was never registered
        // throws.
        dismissLoading();
        unregisterReceiver(networkReceiver);
        unbinder.unbind();
        // Cancels pending OkGo requests tagged with this activity. The presenter is then destroyed
        // so it stops reaching back into this screen.
        OkGo.getInstance().cancelTag(this);
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        if (this.presenter != null)
        {
            this.presenter.destroy();
        }
        Log.i(this.TAG, "onDestroy");
        // Pairs with BaseApp.addActivity in onCreate.
        BaseApp.removeActivity(this);
        if (immersionBar != null)
        {
            immersionBar.destroy();
        }
    }

    /**
     * Empty handler that gives EventBus at least one subscriber method. Subclasses override it to
     * react to Message2 events.
     */
    @Subscribe
    public void onEvent(Message2 event)
    {
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // The page-end and pause calls pair with the page-start and resume calls in onResume, all
        // keyed by TAG.
        MobclickAgent.onPageEnd(this.TAG);
        MobclickAgent.onPause(activity);
        Log.i(this.TAG, "onPause");
    }

    @Override
    protected void onPostCreate(android.os.Bundle savedInstanceState)
    {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onRestart()
    {
        super.onRestart();
        Log.i(this.TAG, "onRestart");
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        MobclickAgent.onPageStart(this.TAG);
        MobclickAgent.onResume(activity);
        Log.i(this.TAG, "onResume");
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        Log.i(this.TAG, "onStart");
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        Log.i(this.TAG, "onStop");
    }

    public void showToast(Context context, String message)
    {
        // One Toast is kept per activity, but a fresh view is inflated and set on it on every
        // call.
        if (toast == null)
        {
            toast = new Toast(context);
        }
        @SuppressLint("WrongConstant")
        LayoutInflater inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        View view = inflater.inflate(R.layout.toast_view, null);
        view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimensionPixelSize(R.dimen.def_height)));
        TextView textView = view.findViewById(R.id.tvToastText);
        // A null or empty message shows an empty toast rather than throwing.
        if (TextUtils.isEmpty(message))
        {
            textView.setText("");
        } else
        {
            textView.setText(message);
        }
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        // Places the toast at the top of the screen, stretched across its full width.
        toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
        toast.show();
    }
}
