/*
 * View binding for PlanConfigActivity in ButterKnife's form. The constructor looks up the toolbar
 * title, map, tips text and list in the given root view and stores them in the activity's fields.
 * It then attaches click listeners to the back, add and save controls and keeps those views so
 * unbind can detach them. unbind clears everything once and throws if it is called again.
 */
package com.talvefen.android.ui.admin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.talvefen.android.R;

public class PlanConfigActivity_ViewBinding implements Unbinder {
    private PlanConfigActivity target;

    private View toolbarLeftView;
    private View tvAddView;
    private View toolbarRightView;

    @UiThread
    public PlanConfigActivity_ViewBinding(PlanConfigActivity target) {
        // Uses the window's decor view as the root, so every id is searched for across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PlanConfigActivity_ViewBinding(final PlanConfigActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is of another type; the
        // quoted text only names the target in that error.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
        target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // One local variable is reused for all three clickable views, and each view is also saved
        // in a field so unbind can reach it.
        view = Utils.findRequiredView(source, R.id.toolbarLeft, "method 'onViewClicked'");
        toolbarLeftView = view;
        view.setOnClickListener(new PlanConfigToolbarLeftClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tvAdd, "method 'onViewClicked'");
        tvAddView = view;
        view.setOnClickListener(new PlanConfigAddClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.toolbarRight, "method 'onViewClicked'");
        toolbarRightView = view;
        view.setOnClickListener(new PlanConfigToolbarRightClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        PlanConfigActivity target = this.target;
        // target doubles as the bound flag: a null value means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.mapView = null;
        target.tvTips = null;
        target.recyclerView = null;

        // Removing the listeners means the views no longer hold references to this binding or the
        // activity.
        toolbarLeftView.setOnClickListener(null);
        toolbarLeftView = null;
        tvAddView.setOnClickListener(null);
        tvAddView = null;
        toolbarRightView.setOnClickListener(null);
        toolbarRightView = null;
    }
}
