/*
 * On a pull to refresh, resets paging and reloads the course list from the first page.
 */
package com.talvefen.android.ui.school;

import android.support.v4.widget.SwipeRefreshLayout;

class CurriculmRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final CurriculmFragment fragment;

    CurriculmRefreshListener(CurriculmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.pageIndex = 1;
        // The post-increment loads page 1 and leaves pageIndex at 2 for the next page request.
        fragment.loadCurriculumList(fragment.pageIndex++);
    }
}
