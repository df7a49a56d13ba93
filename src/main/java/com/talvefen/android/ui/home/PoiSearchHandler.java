package com.talvefen.android.ui.home;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import d.d.b.a_2;

class PoiSearchHandler implements PoiSearch.OnPoiSearchListener {
    final UserFragment fragment;
    final String title;

    PoiSearchHandler(UserFragment fragment, String title) {
        this.fragment = fragment;
        this.title = title;
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int index) {
        for (int i = 0; i < poiResult.getPois().size(); i++) {
            PoiItem item = poiResult.getPois().get(i);
            a_2.d("PoiItem Title " + item.getTitle());
            if (item.getTitle().equals(title)) {
                a_2.d("Title " + item.getTitle());
                a_2.d("CityCode " + item.getCityCode());
                a_2.d("CityName " + item.getCityName());

                if (item.getExit() != null) {
                    a_2.d("Exit " + item.getExit().toString());
                }
            }
            if (item.getEnter() != null) {
                fragment.updateSchoolLatLng(title, item.getEnter().getLatitude(), item.getEnter().getLongitude());
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }
}
