/*
 * Runs a school search with the search box text when Enter or Search is released, once per press
 * because only ACTION_UP counts; returning false lets other handlers see the key.
 */
package com.talvefen.android.ui.school;

import android.view.KeyEvent;
import android.view.View;

class SchoolSearchKeyListener implements View.OnKeyListener {
  final SelectorSchoolActivity activity;

  SchoolSearchKeyListener(SelectorSchoolActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onKey(View view, int keyCode, KeyEvent event) {
    if ((keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_SEARCH)
        && event.getAction() == KeyEvent.ACTION_UP) {
      activity.searchSchools(activity.edtSearchKey.getText().toString());
    }
    return false;
  }
}
