/*
 * A Gson TypeToken subclass whose getType() returns List<CrossLatLng>. loadCrossPoints uses it so
 * that a JSON array parses into typed points rather than raw maps.
 */
package com.talvefen.android.ui.admin;

import com.google.gson.reflect.TypeToken;
import com.talvefen.android.bean.CrossLatLng;

import java.util.List;

class CrossPointListType extends TypeToken<List<CrossLatLng>> {
    final PlanConfigActivity activity;

    CrossPointListType(PlanConfigActivity activity) {
        this.activity = activity;
    }
}
