/*
 * Binds RegisterEditActivity's fields to views in its layout and puts click listeners on the
 * avatar, the sex row, the complete button and the toolbar back view. The four clickable views are
 * kept so unbind can remove their listeners. unbind also nulls the seven bound fields and throws
 * if it is called again.
 */
package com.talvefen.android.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvefen.android.R;
import com.talvefen.android.views.NiceImageView;

public class RegisterEditActivity_ViewBinding implements Unbinder {
  private RegisterEditActivity target;

  private View viewRivUserAvatar;

  private View viewLlUserSex;

  private View viewTvComplete;

  private View viewToolbarLeft;

  @UiThread
  public RegisterEditActivity_ViewBinding(RegisterEditActivity target) {
    // This form uses the window's decor view as the search root, so the activity's layout must be
    // set before the binding is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterEditActivity_ViewBinding(final RegisterEditActivity target, View source) {
    this.target = target;

    View view;
    // toolbarTitle is only bound here and gets no listener.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rivUserAvatar, "field 'rivUserAvatar' and method 'onViewClicked'");
    // castView checks that the view is a NiceImageView. A different type in the layout throws with
    // the field description.
    target.rivUserAvatar = Utils.castView(view, R.id.rivUserAvatar, "field 'rivUserAvatar'", NiceImageView.class);
    viewRivUserAvatar = view;
    view.setOnClickListener(new RegisterEditUserAvatarClickListener(this, target));
    target.edtNickname = Utils.findRequiredViewAsType(source, R.id.edtNickname, "field 'edtNickname'", EditText.class);
    target.llNickname = Utils.findRequiredViewAsType(source, R.id.llNickname, "field 'llNickname'", LinearLayout.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llUserSex, "field 'llUserSex' and method 'onViewClicked'");
    target.llUserSex = Utils.castView(view, R.id.llUserSex, "field 'llUserSex'", LinearLayout.class);
    viewLlUserSex = view;
    view.setOnClickListener(new RegisterEditUserSexClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvComplete, "field 'tvComplete' and method 'onViewClicked'");
    target.tvComplete = Utils.castView(view, R.id.tvComplete, "field 'tvComplete'", TextView.class);
    viewTvComplete = view;
    view.setOnClickListener(new RegisterEditCompleteClickListener(this, target));
    // toolbarLeft gets only a listener and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.toolbarLeft, "method 'onViewClicked'");
    viewToolbarLeft = view;
    view.setOnClickListener(new RegisterEditToolbarLeftClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterEditActivity target = this.target;
    // A null target means the bindings are already cleared. Throwing here stops the code from
    // dereferencing the view fields, which are null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.rivUserAvatar = null;
    target.edtNickname = null;
    target.llNickname = null;
    target.tvSex = null;
    target.llUserSex = null;
    target.tvComplete = null;

    // Each listener is removed before the reference is dropped, so the views no longer keep this
    // binding and the activity reachable.
    viewRivUserAvatar.setOnClickListener(null);
    viewRivUserAvatar = null;
    viewLlUserSex.setOnClickListener(null);
    viewLlUserSex = null;
    viewTvComplete.setOnClickListener(null);
    viewTvComplete = null;
    viewToolbarLeft.setOnClickListener(null);
    viewToolbarLeft = null;
  }
}
