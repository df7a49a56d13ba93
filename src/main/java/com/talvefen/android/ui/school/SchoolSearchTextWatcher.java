/*
 * Restores the full school list when the search box becomes empty: a text change with empty text
 * and a loaded schools list resets the adapter to that list, and the other two callbacks do
 * nothing.
 */
package com.talvefen.android.ui.school;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class SchoolSearchTextWatcher implements TextWatcher {
  final SelectorSchoolActivity activity;

  SchoolSearchTextWatcher(SelectorSchoolActivity activity) {
    this.activity = activity;
  }

  @Override
  public void afterTextChanged(Editable editable) {
  }

  @Override
  public void beforeTextChanged(CharSequence text, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence text, int start, int before, int count) {
    if (TextUtils.isEmpty(text) && activity.schools != null) {
      activity.adapter.setNewData(activity.schools);
    }
  }
}
