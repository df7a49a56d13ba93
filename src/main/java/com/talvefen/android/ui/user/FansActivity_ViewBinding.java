/*
 * Binds FansActivity to its layout. The constructor stores the toolbarTitle TextView in the
 * activity and gives toolbarLeft and toolbarRight their own FansClickListener, each built with
 * this binding and the activity. unbind undoes this once: it nulls the activity field and clears
 * both listeners, and a second call throws IllegalStateException because target is already null.
 */
package com.talvefen.android.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvefen.android.R;

public class FansActivity_ViewBinding implements Unbinder {
  private FansActivity target;

  private View viewToolbarLeft;

  private View viewToolbarRight;

  @UiThread
  public FansActivity_ViewBinding(FansActivity target) {
    // Searches from the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FansActivity_ViewBinding(final FansActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbarLeft, "method 'onViewClicked'");
    viewToolbarLeft = view;
    view.setOnClickListener(new FansClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.toolbarRight, "method 'onViewClicked'");
    viewToolbarRight = view;
    view.setOnClickListener(new FansClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    FansActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;

    // Clears each listener before dropping the view reference, so later clicks no longer reach
    // this binding's listeners.
    viewToolbarLeft.setOnClickListener(null);
    viewToolbarLeft = null;
    viewToolbarRight.setOnClickListener(null);
    viewToolbarRight = null;
  }
}
