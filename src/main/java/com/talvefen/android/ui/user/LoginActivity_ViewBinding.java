/*
 * Fills LoginActivity's view fields from a source view and attaches a click listener to each
 * clickable view, then reverses all of it in unbind. Each clickable view is also kept in a private
 * field so unbind can remove its listener later. Every lookup is required and fails when its id is
 * absent, so the constructor needs the activity's layout already in place. unbind may run only
 * once; a second call throws IllegalStateException.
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

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * tvRegister, ivClose, tvForget and the three social icons have no activity field, so these view
   * fields are their only references here.
   */
  private View viewLoginType;

  private View viewSendCode;

  private View viewLogin;

  private View viewClose;

  private View viewPswEye;

  private View viewLoginQQ;

  private View viewLoginWB;

  private View viewLoginWX;

  private View viewRegister;

  private View viewForget;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the lookup root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Reused for each clickable id: looked up once, cast into the target field where one exists,
    // remembered in its view field, then given a listener that holds both this binder and the
    // target.
    View view;
    target.llUserPassword = Utils.findRequiredViewAsType(source, R.id.llUserPassword, "field 'llUserPassword'", LinearLayout.class);
    target.llUserAuth = Utils.findRequiredViewAsType(source, R.id.llUserAuth, "field 'llUserAuth'", LinearLayout.class);
    target.llCode = Utils.findRequiredViewAsType(source, R.id.llCode, "field 'llCode'", LinearLayout.class);
    target.edtUserAuth = Utils.findRequiredViewAsType(source, R.id.edtUserAuth, "field 'edtUserAuth'", EditText.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edtPassword, "field 'edtPassword'", EditText.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edtCode, "field 'edtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvLoginType, "field 'tvLoginType' and method 'onViewClicked'");
    target.tvLoginType = Utils.castView(view, R.id.tvLoginType, "field 'tvLoginType'", TextView.class);
    viewLoginType = view;
    view.setOnClickListener(new LoginTypeClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tvSendCode, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, R.id.tvSendCode, "field 'tvSendCode'", TextView.class);
    viewSendCode = view;
    view.setOnClickListener(new LoginSendCodeClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tvLogin, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tvLogin, "field 'tvLogin'", TextView.class);
    viewLogin = view;
    view.setOnClickListener(new LoginButtonClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ivPswEye, "field 'ivPswEye' and method 'onViewClicked'");
    target.ivPswEye = Utils.castView(view, R.id.ivPswEye, "field 'ivPswEye'", ImageView.class);
    viewPswEye = view;
    view.setOnClickListener(new LoginPasswordEyeClickListener(this,target));
    // These ids only need a click handler, so no cast or target assignment is made.
    view = Utils.findRequiredView(source, R.id.tvRegister, "method 'onViewClicked'");
    viewRegister = view;
    view.setOnClickListener(new LoginRegisterClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new LoginCloseClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tvForget, "method 'onViewClicked'");
    viewForget = view;
    view.setOnClickListener(new LoginForgetClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ivLoginQQ, "method 'onViewClicked'");
    viewLoginQQ = view;
    view.setOnClickListener(new LoginCloseClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ivLoginWB, "method 'onViewClicked'");
    viewLoginWB = view;
    view.setOnClickListener(new LoginCloseClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ivLoginWX, "method 'onViewClicked'");
    viewLoginWX = view;
    view.setOnClickListener(new LoginWeChatClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and the field cleared first, so a repeated unbind finds null and throws
    // instead of clearing twice.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llUserPassword = null;
    target.llUserAuth = null;
    target.llCode = null;
    target.edtUserAuth = null;
    target.edtPassword = null;
    target.edtCode = null;
    target.tvLoginType = null;
    target.tvSendCode = null;
    target.tvLogin = null;
    target.ivPswEye = null;

    // Listeners are removed before the references are dropped, so no view keeps calling into the
    // activity after unbind.
    viewLoginType.setOnClickListener(null);
    viewLoginType = null;
    viewSendCode.setOnClickListener(null);
    viewSendCode = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewPswEye.setOnClickListener(null);
    viewPswEye = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewForget.setOnClickListener(null);
    viewForget = null;
    viewLoginQQ.setOnClickListener(null);
    viewLoginQQ = null;
    viewLoginWB.setOnClickListener(null);
    viewLoginWB = null;
    viewLoginWX.setOnClickListener(null);
    viewLoginWX = null;
  }
}
