/*
 * Listener for AMap district search results that only logs how many districts came back when the
 * search reports success.
 */
package com.talvefen.android.ui.home;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;

import com.orhanobut.logger.Logger;

class DistrictSearchHandler implements DistrictSearch.OnDistrictSearchListener {
    final UserFragment fragment;

    DistrictSearchHandler(UserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDistrictSearched(DistrictResult districtResult) {
        AMapException aMapException = districtResult.getAMapException();
        // Any error code other than the SDK's success code means nothing is logged and the result
        // is dropped.
        if (aMapException.getErrorCode() == AMapException.CODE_AMAP_SUCCESS) {
            Logger.d(districtResult.getDistrict().size());
        }
    }
}
