// Stand-in for AMap's PoiSearch (the AMap search SDK can't run under Robolectric): searches a small in-memory table of places that the start or a test fills with addPoi.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        final String query;
        final String category;
        final String city;
        int pageSize = 20;
        int pageNum = 1;

        public Query(String query, String category, String city) {
            this.query = query;
            this.category = category;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /** Pages count from 1. */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    /** AMap's code for a search that finds nothing here. */
    private static final int NO_DATA = 1901;
    private static final List<PoiItem> TABLE = new ArrayList<>();

    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    /** Adds a place that later searches can find. */
    public static synchronized void addPoi(PoiItem item) {
        TABLE.add(item);
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Places whose title holds the keyword (and, with a city given, in that city by name or code),
     * one page of them; the answer comes on the main thread, code 1000 or, with none, 1901.
     */
    public void searchPOIAsyn() {
        ArrayList<PoiItem> matches = new ArrayList<>();
        synchronized (PoiSearch.class) {
            for (PoiItem item : TABLE) {
                if (item.getTitle() != null && item.getTitle().contains(query.query)
                        && (TextUtils.isEmpty(query.city) || query.city.equals(item.getCityName()) || query.city.equals(item.getCityCode()))) {
                    matches.add(item);
                }
            }
        }
        int from = Math.max(0, query.pageNum - 1) * query.pageSize;
        final ArrayList<PoiItem> page = new ArrayList<>(matches.subList(Math.min(from, matches.size()), Math.min(from + query.pageSize, matches.size())));
        final int code = page.isEmpty() ? NO_DATA : AMapException.CODE_AMAP_SUCCESS;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onPoiSearched(new PoiResult(page), code);
            }
        });
    }
}
