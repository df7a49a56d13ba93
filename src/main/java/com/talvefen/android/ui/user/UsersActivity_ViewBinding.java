/*
 * Connects a UsersActivity to its layout. It stores the title view in the activity and attaches
 * click listeners to both toolbar icons, keeping those two views in its own fields so unbind can
 * detach them.
 */
package com.talvefen.android.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvefen.android.R;

public class UsersActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind call throws.
   */
  private UsersActivity acticity;

  private View viewToolbarLeft;

  private View viewToolbarRight;

  @UiThread
  public UsersActivity_ViewBinding(UsersActivity target) {
    // Searches the whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UsersActivity_ViewBinding(final UsersActivity target, View source) {
    this.acticity = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    // The toolbar icons are not stored on the activity; they are found only to receive listeners.
    view = Utils.findRequiredView(source, R.id.toolbarLeft, "method 'onViewClicked'");
    viewToolbarLeft = view;
    view.setOnClickListener(new UsersToolbarLeftClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.toolbarRight, "method 'onViewClicked'");
    viewToolbarRight = view;
    view.setOnClickListener(new UsersToolbarRightClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is cleared before the fields, so a double unbind is caught up front.
    UsersActivity target = this.acticity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.acticity = null;

    target.toolbarTitle = null;

    viewToolbarLeft.setOnClickListener(null);
    viewToolbarLeft = null;
    viewToolbarRight.setOnClickListener(null);
    viewToolbarRight = null;
  }
}
