/*
 * Logs every granted permission, then posts event 24577 with arg1 1 on the default EventBus if
 * fine location is among them. MapFragment.onEvent answers exactly that pair by reloading its map
 * and resuming location tracking.
 */
package com.talvefen.android.ui.home;

import java.util.Arrays;
import java.util.List;

import com.yanzhenjie.permission.Action;
import com.talvefen.android.base.Message2;

import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;

class LocationPermissionCallback implements Action<List<String>> {
    final SportFragment fragment;

    LocationPermissionCallback(SportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction(List<String> grantedPermissions) {
        Logger.d((Object) Arrays.toString(grantedPermissions.toArray()));
        //判断是否是定位权限
        if (grantedPermissions.contains("android.permission.ACCESS_FINE_LOCATION")) {
            // Nothing is posted unless fine location is in the list, so a grant of coarse location
            // alone triggers no map reload.
            EventBus.getDefault().post(new Message2(24577, 1));
        }
    }
}
