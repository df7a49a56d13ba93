/*
 * Binds the title field and hooks both toolbar buttons' clicks for UserDataActivity, and undoes
 * this in unbind. The one-argument constructor searches the window's decor view, so the activity's
 * content must already be set. The button views are kept in fields so unbind can remove their
 * listeners. unbind nulls target first, so a second call throws IllegalStateException.
 */
package com.talvefen.android.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvefen.android.R;

public class UserDataActivity_ViewBinding implements Unbinder {
  private UserDataActivity target;

  private View toolbarLeftView;

  private View toolbarRightView;

  @UiThread
  public UserDataActivity_ViewBinding(UserDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserDataActivity_ViewBinding(final UserDataActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);

    View toolbarLeft;
    // The description string names the bound method and appears in the error thrown if the view is
    // missing.
    toolbarLeft = Utils.findRequiredView(source, R.id.toolbarLeft, "method 'onViewClicked'");
    toolbarLeftView = toolbarLeft;
    toolbarLeft.setOnClickListener(new UserDataToolbarLeftClickListener(this, target));

    View toolbarRight;
    toolbarRight = Utils.findRequiredView(source, R.id.toolbarRight, "method 'onViewClicked'");
    toolbarRightView = toolbarRight;
    toolbarRight.setOnClickListener(new UserDataToolbarRightClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    UserDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;

    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
  }
}
