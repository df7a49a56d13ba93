package com.talvefen.android.ui.home;

import com.talvefen.android.R;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.b.d_2;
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
        this.fragment.tvTotalDistance.setText(new SimplifySpanBuild(this.distance).a(new d_2(" 公里", this.fragment.getResources().getColor(R.color.app_grey_33), AutoSizeUtils.mm2px(this.fragment.activity, 24.0f), -1).c(2)).a());
    }
}
