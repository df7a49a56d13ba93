/*
 * View binding for PlanListActivity in ButterKnife's form. The constructor stores the title, list
 * and refresh layout found in the root view into the activity's fields, and attaches click
 * listeners to the two toolbar controls, keeping those views for unbind. unbind works only once:
 * it clears the fields and listeners, and a second call throws.
 */
package com.talvefen.android.ui.admin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvefen.android.R;

public class PlanListActivity_ViewBinding implements Unbinder {
    private PlanListActivity target;

    private View toolbarLeftView;
    private View toolbarRightView;

    @UiThread
    public PlanListActivity_ViewBinding(PlanListActivity target) {
        // Uses the decor view, so the ids are searched for across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PlanListActivity_ViewBinding(final PlanListActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has the wrong type; the quoted text
        // only labels the error.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.toolbarLeft, "method 'onViewClicked'");
        toolbarLeftView = view;
        view.setOnClickListener(new PlanListToolbarLeftClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.toolbarRight, "method 'onViewClicked'");
        toolbarRightView = view;
        view.setOnClickListener(new PlanListToolbarRightClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        PlanListActivity target = this.target;
        // A null target means the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;

        // Detaching the listeners means the views no longer reference this binding or the
        // activity.
        toolbarLeftView.setOnClickListener(null);
        toolbarLeftView = null;
        toolbarRightView.setOnClickListener(null);
        toolbarRightView = null;
    }
}
