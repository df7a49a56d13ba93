// Stand-in for AMap's DistrictSearch (the AMap search SDK can't run under Robolectric): searches a small in-memory table of areas that the start or a test fills with putDistrict.
package com.amap.api.services.district;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;

import java.util.ArrayList;
import java.util.List;

public class DistrictSearch {
    public interface OnDistrictSearchListener {
        void onDistrictSearched(DistrictResult result);
    }

    /** AMap's code for a search that finds nothing here. */
    private static final int NO_DATA = 1901;
    private static final List<DistrictItem> TABLE = new ArrayList<>();

    private DistrictSearchQuery query;
    private OnDistrictSearchListener listener;

    public DistrictSearch(Context context) {
    }

    /** Adds an area that later searches can find. */
    public static synchronized void putDistrict(DistrictItem item) {
        TABLE.add(item);
    }

    public void setQuery(DistrictSearchQuery query) {
        this.query = query;
    }

    public void setOnDistrictSearchListener(OnDistrictSearchListener listener) {
        this.listener = listener;
    }

    /** Areas whose name holds the keywords; the answer comes on the main thread, code 1000 or, with none, 1901. */
    public void searchDistrictAnsy() {
        final ArrayList<DistrictItem> found = new ArrayList<>();
        synchronized (DistrictSearch.class) {
            for (DistrictItem item : TABLE) {
                if (query != null && query.keywords != null && item.getName() != null && item.getName().contains(query.keywords)) {
                    found.add(item);
                }
            }
        }
        final int code = found.isEmpty() ? NO_DATA : AMapException.CODE_AMAP_SUCCESS;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onDistrictSearched(new DistrictResult(new AMapException(code == NO_DATA ? "no data" : "success", code), found));
            }
        });
    }
}
