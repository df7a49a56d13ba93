/*
 * Connects SettingActivity to its layout. The constructor looks up required views under a root
 * view, copies four of them into the activity's fields, and attaches a separate debounced click
 * listener to each of thirteen clickable views. unbind reverses all of this, clearing the
 * activity's fields, detaching every listener and dropping the stored views. It may run only once:
 * a second call throws, because the activity reference doubles as the bound flag.
 */
package com.talvefen.android.ui.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvefen.android.R;
import com.talvefen.android.views.NiceImageView;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind checks it to detect a repeated call.
     */
    private SettingActivity activity;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity activity) {
        // Uses the window's decor view as the search root, so the layout must already be attached,
        // or the required lookups throw.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity activity, View source) {
        this.activity = activity;
        // findRequiredViewAsType throws if the id is absent or the view is not a TextView; the
        // quoted string names the target in that error.
        activity.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
        // toolbarLeft is both a field and a click target, so it is found once as a plain View and
        // cast to ImageView separately; the string lists both uses for the error message.
        View view = Utils.findRequiredView(source, R.id.toolbarLeft, "field 'toolbarLeft' and method 'onViewClicked'");
        activity.toolbarLeft = Utils.castView(view, R.id.toolbarLeft, "field 'toolbarLeft'", ImageView.class);
        // Stored so unbind can remove the listener; the activity's toolbarLeft field is cleared on
        // its own path.
        this.toolbarLeftView = view;
        view.setOnClickListener(new SettingToolbarLeftClickListener(this, activity));
        activity.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbarRight, "field 'toolbarRight'", ImageView.class);
        activity.rivUserAvatar = Utils.findRequiredViewAsType(source, R.id.rivUserAvatar, "field 'rivUserAvatar'", NiceImageView.class);
        // Views bound only for clicks get no activity field, and the local variable is reused for
        // each lookup in turn.
        view = Utils.findRequiredView(source, R.id.llUserBar, "method 'onViewClicked'");
        this.llUserBarView = view;
        view.setOnClickListener(new SettingUserBarClickListener(this, activity));
        view = Utils.findRequiredView(source, R.id.llAppUpdate, "method 'onViewClicked'");
        this.llAppUpdateView = view;
        view.setOnClickListener(new SettingAppUpdateClickListener(this, activity));
        view = Utils.findRequiredView(source, R.id.llClearCache, "method 'onViewClicked'");
        this.llClearCacheView = view;
        view.setOnClickListener(new SettingClearCacheClickListener(this, activity));
        view = Utils.findRequiredView(source, R.id.llHelps, "method 'onViewClicked'");
        this.llHelpsView = view;
        view.setOnClickListener(new SettingHelpsClickListener(this, activity));
        view = Utils.findRequiredView(source, R.id.llAuth, "method 'onViewClicked'");
        this.llAuthView = view;
        view.setOnClickListener(new SettingAuthClickListener(this, activity));
        view = Utils.findRequiredView(source, R.id.llMessageSetting, "method 'onViewClicked'");
        this.llMessageSettingView = view;
        view.setOnClickListener(new SettingMessageSettingClickListener(this, activity));
        view = Utils.findRequiredView(source, R.id.llCommonSetting, "method 'onViewClicked'");
        this.llCommonSettingView = view;
        view.setOnClickListener(new SettingCommonSettingClickListener(this, activity));
        view = Utils.findRequiredView(source, R.id.llImageSizeSetting, "method 'onViewClicked'");
        this.llImageSizeSettingView = view;
        view.setOnClickListener(new SettingImageSizeSettingClickListener(this, activity));
        view = Utils.findRequiredView(source, R.id.llAboutUs, "method 'onViewClicked'");
        this.llAboutUsView = view;
        view.setOnClickListener(new SettingAboutUsClickListener(this, activity));
        view = Utils.findRequiredView(source, R.id.llFeedback, "method 'onViewClicked'");
        this.llFeedbackView = view;
        view.setOnClickListener(new SettingFeedbackClickListener(this, activity));
        view = Utils.findRequiredView(source, R.id.llFeedbackGoStore, "method 'onViewClicked'");
        this.llFeedbackGoStoreView = view;
        view.setOnClickListener(new SettingFeedbackGoStoreClickListener(this, activity));
        // Each row gets its own listener class, so a click's handler is chosen by which view fired
        // rather than by a shared switch here.
        view = Utils.findRequiredView(source, R.id.llLogout, "method 'onViewClicked'");
        this.llLogoutView = view;
        // SettingLogoutClickListener forwards this click to SettingActivity.onViewClicked.
        view.setOnClickListener(new SettingLogoutClickListener(this, activity));
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local before the field is nulled so the target's fields can still be reached
        // below.
        SettingActivity target = this.activity;
        // A null activity means unbind already ran; a second call fails fast instead of
        // dereferencing the nulled views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;
            target.toolbarTitle = null;
            target.toolbarLeft = null;
            target.toolbarRight = null;
            target.rivUserAvatar = null;
            // Detaching first drops the listener's references to this binding and the activity,
            // which the view would otherwise keep reachable.
            this.toolbarLeftView.setOnClickListener(null);
            this.toolbarLeftView = null;
            this.llUserBarView.setOnClickListener(null);
            this.llUserBarView = null;
            this.llAppUpdateView.setOnClickListener(null);
            this.llAppUpdateView = null;
            this.llClearCacheView.setOnClickListener(null);
            this.llClearCacheView = null;
            this.llHelpsView.setOnClickListener(null);
            this.llHelpsView = null;
            this.llAuthView.setOnClickListener(null);
            this.llAuthView = null;
            this.llMessageSettingView.setOnClickListener(null);
            this.llMessageSettingView = null;
            this.llCommonSettingView.setOnClickListener(null);
            this.llCommonSettingView = null;
            this.llImageSizeSettingView.setOnClickListener(null);
            this.llImageSizeSettingView = null;
            this.llAboutUsView.setOnClickListener(null);
            this.llAboutUsView = null;
            this.llFeedbackView.setOnClickListener(null);
            this.llFeedbackView = null;
            this.llFeedbackGoStoreView.setOnClickListener(null);
            this.llFeedbackGoStoreView = null;
            this.llLogoutView.setOnClickListener(null);
            this.llLogoutView = null;
        }
    }

    /**
     * One field per clickable view, set in the constructor and read by unbind; after unbind, all
     * are null.
     */
    private View toolbarLeftView;
    private View llUserBarView;
    private View llAppUpdateView;
    private View llClearCacheView;
    private View llHelpsView;
    private View llAuthView;
    private View llMessageSettingView;
    private View llCommonSettingView;
    private View llImageSizeSettingView;
    private View llAboutUsView;
    private View llFeedbackView;
    private View llFeedbackGoStoreView;
    private View llLogoutView;
}
