/*
 * Binds CheckInManagerActivity's toolbarTitle and recyclerView fields to its layout, and forwards
 * clicks on toolbarLeft and tvSee to onViewClicked. The one-argument constructor binds against the
 * window's decor view, so the content view must already be set. unbind clears the fields and
 * listeners and may be called once; a second call throws IllegalStateException.
 */
package com.talvefen.android.ui.school;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvefen.android.R;

public class CheckInManagerActivity_ViewBinding implements Unbinder {
  private CheckInManagerActivity target;

  private View viewToolbarLeft;

  private View viewTvSee;

  @UiThread
  public CheckInManagerActivity_ViewBinding(CheckInManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckInManagerActivity_ViewBinding(final CheckInManagerActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type, with the quoted text naming the
    // field in the message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbarLeft, "method 'onViewClicked'");
    viewToolbarLeft = view;
    // DebouncingOnClickListener drops clicks that arrive before a re-enable it posts to the main
    // thread has run, so a quick double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
            target.onViewClicked(p0);
        }
    });
    view = Utils.findRequiredView(source, R.id.tvSee, "method 'onViewClicked'");
    viewTvSee = view;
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
    CheckInManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above instead of touching
    // released views.
    this.target = null;

    target.toolbarTitle = null;
    target.recyclerView = null;

    // Removing the listeners drops their captured reference to the activity.
    viewToolbarLeft.setOnClickListener(null);
    viewToolbarLeft = null;
    viewTvSee.setOnClickListener(null);
    viewTvSee = null;
  }
}
