/*
 * Connects ForgetActivity to its layout in the Butter Knife pattern: the constructor finds each
 * view by id, stores it into the activity's fields, and gives four clickable views a listener that
 * forwards to onViewClicked. Those clickable views are also kept here, so unbind can detach their
 * listeners before clearing both the activity's fields and its own references. Binding is
 * one-shot, and a second unbind throws.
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

public class ForgetActivity_ViewBinding implements Unbinder {
  private ForgetActivity target;

  private View sendCodeView;

  private View registerView;

  private View pswEyeView;

  private View closeView;

  @UiThread
  public ForgetActivity_ViewBinding(ForgetActivity target) {
    // With no root given, lookups start from the window's decor view, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if a view is missing or has the
    // wrong type, so layout ids and field types must stay in step.
    target.tvRegisterInfo = Utils.findRequiredViewAsType(source, R.id.tvRegisterInfo, "field 'tvRegisterInfo'", TextView.class);
    target.edtUserAuth = Utils.findRequiredViewAsType(source, R.id.edtUserAuth, "field 'edtUserAuth'", EditText.class);
    target.llUserAuth = Utils.findRequiredViewAsType(source, R.id.llUserAuth, "field 'llUserAuth'", LinearLayout.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edtCode, "field 'edtCode'", EditText.class);
    // Clickable views are found first and cast second, because the same view is also saved for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tvSendCode, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, R.id.tvSendCode, "field 'tvSendCode'", TextView.class);
    sendCodeView = view;
    view.setOnClickListener(new ForgetSendCodeClickListener(this, target));
    target.llCode = Utils.findRequiredViewAsType(source, R.id.llCode, "field 'llCode'", LinearLayout.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edtPassword, "field 'edtPassword'", EditText.class);
    target.llUserPassword = Utils.findRequiredViewAsType(source, R.id.llUserPassword, "field 'llUserPassword'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvRegister, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tvRegister, "field 'tvRegister'", TextView.class);
    registerView = view;
    view.setOnClickListener(new ForgetRegisterClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ivPswEye, "field 'ivPswEye' and method 'onViewClicked'");
    target.ivPswEye = Utils.castView(view, R.id.ivPswEye, "field 'ivPswEye'", ImageView.class);
    pswEyeView = view;
    view.setOnClickListener(new ForgetEyeClickListener(this, target));
    // The close view has no matching field, so it is kept only here, for detaching its listener
    // later.
    view = Utils.findRequiredView(source, R.id.ivColse, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new ForgetCloseClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetActivity target = this.target;
    // target is nulled first, so a repeated call fails here instead of touching fields that are
    // already cleared.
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

    // Detaching listeners stops the views from holding the binding and activity through them.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    pswEyeView.setOnClickListener(null);
    pswEyeView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
