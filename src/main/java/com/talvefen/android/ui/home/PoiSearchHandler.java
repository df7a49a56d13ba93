/*
 * Handles AMap POI search results for a school name: it scans every returned POI, logs details of
 * those whose title matches exactly, and for a match with an entrance point passes that point's
 * coordinates to UserFragment.updateSchoolLatLng.
 */
package com.talvefen.android.ui.home;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import com.orhanobut.logger.Logger;

class PoiSearchHandler implements PoiSearch.OnPoiSearchListener {
    final UserFragment fragment;
    final String title;

    PoiSearchHandler(UserFragment fragment, String title) {
        this.fragment = fragment;
        this.title = title;
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int index) {
        // A null result or null POI list ends the call before anything is logged.
        if (poiResult == null || poiResult.getPois() == null) return;
        for (int i = 0; i < poiResult.getPois().size(); i++) {
            PoiItem item = poiResult.getPois().get(i);
            Logger.e("PoiItem Title " + item.getTitle());
            // Matching uses equals, so it is exact and case-sensitive; a title differing only in
            // spacing or case is skipped.
            if (item.getTitle().equals(title)) {
                Logger.e("Title " + item.getTitle());
                Logger.e("CityCode " + item.getCityCode());
                Logger.e("CityName " + item.getCityName());

                if (item.getExit() != null) {
                    Logger.e("Exit " + item.getExit().toString());
                }
            }
            // Each exact-title match that has an entrance triggers its own update call; matches
            // without an entrance are only logged.
            if (item.getTitle().equals(title) && item.getEnter() != null) {
                fragment.updateSchoolLatLng(title, item.getEnter().getLatitude(), item.getEnter().getLongitude());
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }
}
