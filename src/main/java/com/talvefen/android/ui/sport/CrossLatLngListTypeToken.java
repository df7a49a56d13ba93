/*
 * Gson type token that captures List<CrossLatLng> at runtime, so Gson can read a JSON array into
 * that generic list.
 */
package com.talvefen.android.ui.sport;

import com.google.gson.reflect.TypeToken;
import com.talvefen.android.bean.CrossLatLng;

import java.util.List;

class CrossLatLngListTypeToken extends TypeToken<List<CrossLatLng>> {
  final PointSelectActivity activity;

  CrossLatLngListTypeToken(PointSelectActivity activity) {
    this.activity = activity;
  }
}
