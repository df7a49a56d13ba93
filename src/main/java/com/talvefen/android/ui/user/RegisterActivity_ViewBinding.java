/*
 * Binds RegisterActivity's fields to views under a source view and puts click listeners on five
 * views: the agreement text, the send-code button, the register button, the password eye and the
 * close icon. Each clickable view is kept in its own field so unbind can detach its listener.
 * unbind also nulls every bound field in the activity and may run only once.
 */
package com.talvefen.android.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvefen.android.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View viewTvRegisterInfo;

  private View viewTvSendCode;

  private View viewTvRegister;

  private View viewIvPswEye;

  private View viewIvClose;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // This form uses the window's decor view as the search root, so the layout must already be set
    // on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description when the id is missing. A layout that
    // lacks any of these views therefore fails here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.tvRegisterInfo, "field 'tvRegisterInfo' and method 'onViewClicked'");
    target.tvRegisterInfo = Utils.castView(view, R.id.tvRegisterInfo, "field 'tvRegisterInfo'", TextView.class);
    viewTvRegisterInfo = view;
    view.setOnClickListener(new RegisterInfoClickListener(this, target));
    target.edtUserAuth = Utils.findRequiredViewAsType(source, R.id.edtUserAuth, "field 'edtUserAuth'", EditText.class);
    target.llUserAuth = Utils.findRequiredViewAsType(source, R.id.llUserAuth, "field 'llUserAuth'", LinearLayout.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edtCode, "field 'edtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSendCode, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, R.id.tvSendCode, "field 'tvSendCode'", TextView.class);
    viewTvSendCode = view;
    view.setOnClickListener(new RegisterSendCodeClickListener(this, target));
    target.llCode = Utils.findRequiredViewAsType(source, R.id.llCode, "field 'llCode'", LinearLayout.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edtPassword, "field 'edtPassword'", EditText.class);
    target.llUserPassword = Utils.findRequiredViewAsType(source, R.id.llUserPassword, "field 'llUserPassword'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvRegister, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tvRegister, "field 'tvRegister'", TextView.class);
    viewTvRegister = view;
    view.setOnClickListener(new RegisterButtonClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ivPswEye, "field 'ivPswEye' and method 'onViewClicked'");
    target.ivPswEye = Utils.castView(view, R.id.ivPswEye, "field 'ivPswEye'", ImageView.class);
    viewIvPswEye = view;
    view.setOnClickListener(new RegisterPasswordEyeClickListener(this, target));
    // ivClose gets a listener but has no field in the activity, so only this binding holds a
    // reference to it.
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onViewClicked'");
    viewIvClose = view;
    view.setOnClickListener(new RegisterCloseClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A null target means unbind already ran. Throwing here gives a clear error instead of a
    // NullPointerException on the view fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRegisterInfo = null;
    target.edtUserAuth = null;
    target.llUserAuth = null;
    target.edtCode = null;
    target.tvSendCode = null;
    target.llCode = null;
    target.edtPassword = null;
    target.llUserPassword = null;
    target.tvRegister = null;
    target.ivPswEye = null;

    // Each listener is removed before its view reference is dropped, so the views stop holding
    // listener objects that point back to this binding and the activity.
    viewTvRegisterInfo.setOnClickListener(null);
    viewTvRegisterInfo = null;
    viewTvSendCode.setOnClickListener(null);
    viewTvSendCode = null;
    viewTvRegister.setOnClickListener(null);
    viewTvRegister = null;
    viewIvPswEye.setOnClickListener(null);
    viewIvPswEye = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
