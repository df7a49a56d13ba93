/*
 * Binds FollowsActivity to its layout. The constructor stores the toolbarTitle TextView in the
 * activity and attaches click actions to toolbarLeft and toolbarRight, using a separate action
 * class for each and building both with this binding and the activity. unbind nulls the activity
 * field and clears both listeners; it must run only once, since a second call finds target null
 * and throws IllegalStateException.
 */
package com.talvefen.android.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvefen.android.R;

public class FollowsActivity_ViewBinding implements Unbinder {
  private FollowsActivity target;

  private View viewToolbarLeft;

  private View viewToolbarRight;

  @UiThread
  public FollowsActivity_ViewBinding(FollowsActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowsActivity_ViewBinding(final FollowsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbarLeft, "method 'onViewClicked'");
    viewToolbarLeft = view;
    view.setOnClickListener(new FollowsToolbarLeftClickAction(this, target));
    view = Utils.findRequiredView(source, R.id.toolbarRight, "method 'onViewClicked'");
    viewToolbarRight = view;
    view.setOnClickListener(new FollowsToolbarRightClickAction(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;

    // Detaches each listener before dropping the view reference.
    viewToolbarLeft.setOnClickListener(null);
    viewToolbarLeft = null;
    viewToolbarRight.setOnClickListener(null);
    viewToolbarRight = null;
  }
}
