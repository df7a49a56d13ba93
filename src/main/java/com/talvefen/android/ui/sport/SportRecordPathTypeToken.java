/*
 * Gson type token that captures List<CrossKmPointBean> at runtime, so a JSON array can be read
 * into that generic list.
 */
package com.talvefen.android.ui.sport;

import com.google.gson.reflect.TypeToken;
import com.talvefen.android.bean.CrossKmPointBean;

import java.util.List;

class SportRecordPathTypeToken extends TypeToken<List<CrossKmPointBean>> {
  final SportRecordMapActivity activity;

  SportRecordPathTypeToken(SportRecordMapActivity activity) {
    this.activity = activity;
  }
}
