/*
 * On every edit of the password text, calls LoginActivity.updateLoginButton with that text, the
 * mode "app", and whether it has at least six characters.
 */
package com.talvefen.android.ui.user;

import android.text.Editable;
import android.text.TextWatcher;

class LoginPasswordWatcher implements TextWatcher {
  final LoginActivity activity;

  LoginPasswordWatcher(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // For example, "abc12" (5 characters) passes false, while "abc123" (6 characters) passes true.
    activity.updateLoginButton(s, "app", s.length() >= 6);
  }

  @Override
  public void afterTextChanged(Editable s) {

  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }
}
