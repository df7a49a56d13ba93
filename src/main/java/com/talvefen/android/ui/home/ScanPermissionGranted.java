/*
 * Granted-permission action for the user fragment: after logging the granted list, it opens
 * ScanActivity with custom enter and exit animations when camera access is among them.
 */
package com.talvefen.android.ui.home;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;

import com.yanzhenjie.permission.Action;
import com.talvefen.android.R;
import com.talvefen.android.ui.ScanActivity;

import java.util.Arrays;
import java.util.List;

import com.orhanobut.logger.Logger;

class ScanPermissionGranted implements Action<List<String>> {
    final UserFragment fragment;

    ScanPermissionGranted(UserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction(List<String> list) {
        Logger.d((Object) Arrays.toString(list.toArray()));
        if (list.contains(Manifest.permission.CAMERA)) {
            ActivityOptionsCompat compat = ActivityOptionsCompat.makeCustomAnimation(this.fragment.activity, R.anim.in, R.anim.out);
            Intent intent = new Intent(this.fragment.activity, ScanActivity.class);
            // Started from the host activity, not the fragment, so the result carrying request
            // code 108 arrives in the activity's onActivityResult.
            ActivityCompat.startActivityForResult(this.fragment.activity, intent, 108, compat.toBundle());
        }
    }
}
