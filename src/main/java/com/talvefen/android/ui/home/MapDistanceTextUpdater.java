/*
 * Runnable that writes the distance string into tvTotalDistance with an appended kilometre unit in
 * app_grey_33; it updates a view, so it must run on the main thread.
 */
package com.talvefen.android.ui.home;

import com.talvefen.android.R;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialLabelUnit;
import me.jessyan.autosize.utils.AutoSizeUtils;

class MapDistanceTextUpdater implements Runnable {
    final String distance;
    final MapFragment fragment;

    MapDistanceTextUpdater(MapFragment fragment, String distance) {
        this.fragment = fragment;
        this.distance = distance;
    }

    @Override
    public void run() {
        // Builds a span in which the number keeps the view's own style and only the appended unit
        // gets the custom colour and mm-based size.
        this.fragment.tvTotalDistance.setText(new SimplifySpanBuild(this.distance).append(new SpecialLabelUnit(" 公里", this.fragment.getResources().getColor(R.color.app_grey_33), AutoSizeUtils.mm2px(this.fragment.activity, 24.0f), -1).setGravity(2)).build());
    }
}
