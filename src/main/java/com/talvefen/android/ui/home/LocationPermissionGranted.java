/*
 * Granted-permission action for HomeActivity: it logs the granted permissions and, when fine
 * location is among them, posts a Message2 event on the default EventBus.
 */
package com.talvefen.android.ui.home;

import android.Manifest;

import com.yanzhenjie.permission.Action;

import java.util.Arrays;
import java.util.List;

import com.talvefen.android.base.Message2;

import org.greenrobot.eventbus.EventBus;

import com.orhanobut.logger.Logger;

class LocationPermissionGranted implements Action<List<String>> {
    final HomeActivity activity;

    LocationPermissionGranted(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(List<String> list) {
        Logger.d((Object) Arrays.toString(list.toArray()));
        // Coarse location alone does not post the event; only ACCESS_FINE_LOCATION in the granted
        // list does.
        if (list.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Notify subscribers that location permission has been granted
            EventBus.getDefault().post(new Message2(24577, 1));
        }
    }
}
