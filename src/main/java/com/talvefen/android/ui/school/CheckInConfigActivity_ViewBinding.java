/*
 * Binds CheckInConfigActivity's views and toolbar clicks in the ButterKnife style. The constructor
 * fills the activity's view fields from a root view and installs click listeners, and unbind
 * clears them again. The binding keeps the target and both clicked views so that unbind can remove
 * exactly the listeners it set.
 */
package com.talvefen.android.ui.school;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.warkiz.widget.IndicatorSeekBar;
import com.talvefen.android.R;

/**
 * 签到
 */
public class CheckInConfigActivity_ViewBinding implements Unbinder {
    private CheckInConfigActivity target;

    private View viewToolbarLeft;
    private View viewToolbarRight;

    @UiThread
    public CheckInConfigActivity_ViewBinding(CheckInConfigActivity target) {
        // Uses the window's decor view as the root, so the activity's content must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckInConfigActivity_ViewBinding(final CheckInConfigActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is absent or the view has another type, so a
        // layout missing any of these views fails here and not later.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
        target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
        target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tvDistance, "field 'tvDistance'", TextView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
        target.isbStartTime = Utils.findRequiredViewAsType(source, R.id.isbStartTime, "field 'isbStartTime'", IndicatorSeekBar.class);
        target.isbEndTime = Utils.findRequiredViewAsType(source, R.id.isbEndTime, "field 'isbEndTime'", IndicatorSeekBar.class);
        target.isbDistance = Utils.findRequiredViewAsType(source, R.id.isbDistance, "field 'isbDistance'", IndicatorSeekBar.class);
        View view;
        view = Utils.findRequiredView(source, R.id.toolbarLeft, "method 'onViewClicked'");
        viewToolbarLeft = view;
        // Each listener gets both this binding and the activity; the two toolbar views are only
        // click targets and get no field on the activity.
        view.setOnClickListener(new CheckInConfigToolbarLeftClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.toolbarRight, "method 'onViewClicked'");
        viewToolbarRight = view;
        view.setOnClickListener(new CheckInConfigToolbarRightClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckInConfigActivity target = this.target;
        // A second unbind throws, because the first call nulls target and that is what this check
        // looks for.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.mapView = null;
        target.tvTips = null;
        target.tvDistance = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.isbStartTime = null;
        target.isbEndTime = null;
        target.isbDistance = null;

        // Listeners are cleared through the saved views, since the toolbar views have no activity
        // field to reach them by.
        viewToolbarLeft.setOnClickListener(null);
        viewToolbarLeft = null;
        viewToolbarRight.setOnClickListener(null);
        viewToolbarRight = null;
    }
}
