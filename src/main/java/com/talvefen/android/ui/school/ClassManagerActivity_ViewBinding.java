/*
 * Binds ClassManagerActivity's title, list and refresh layout fields to views in its layout, and
 * sends toolbarLeft clicks to onViewClicked. The one-argument constructor binds against the
 * window's decor view. unbind nulls the fields and detaches the click listener. It can run once;
 * calling it again throws IllegalStateException.
 */
package com.talvefen.android.ui.school;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvefen.android.R;

public class ClassManagerActivity_ViewBinding implements Unbinder {
  private ClassManagerActivity target;

  private View viewToolbarLeft;

  @UiThread
  public ClassManagerActivity_ViewBinding(ClassManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassManagerActivity_ViewBinding(final ClassManagerActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Each lookup throws if the view is absent or is not of the named class.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbarLeft, "method 'onViewClicked'");
    viewToolbarLeft = view;
    // Debounced: further clicks are ignored until a re-enable posted to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
            target.onViewClicked(p0);
        }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a second unbind hits the check above.
    this.target = null;

    target.toolbarTitle = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;

    // Removing the listener drops its captured reference to the activity.
    viewToolbarLeft.setOnClickListener(null);
    viewToolbarLeft = null;
  }
}
