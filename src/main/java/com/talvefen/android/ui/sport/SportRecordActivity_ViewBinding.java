/*
 * Connects SportRecordActivity's annotated fields and its toolbar click handler to views looked up
 * under a root view, and undoes both in unbind.
 */
package com.talvefen.android.ui.sport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvefen.android.R;

public class SportRecordActivity_ViewBinding implements Unbinder {
  private SportRecordActivity target;

  private View viewToolbarLeft;

  @UiThread
  public SportRecordActivity_ViewBinding(SportRecordActivity target) {
    // With no root given, the window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SportRecordActivity_ViewBinding(final SportRecordActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbarLeft, "method 'onViewClicked'");
    // The view is kept so that unbind can detach its click listener.
    viewToolbarLeft = view;
    view.setOnClickListener(new SportRecordViewClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SportRecordActivity target = this.target;
    // Only the first unbind proceeds; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind is caught by the check above.
    this.target = null;

    target.toolbarTitle = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;

    // Detaching the listener drops its reference to the activity held by that view.
    viewToolbarLeft.setOnClickListener(null);
    viewToolbarLeft = null;
  }
}
