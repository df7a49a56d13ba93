/*
 * Applies a page of the class list reply to ClassManagerActivity, whose pageIndex field says which
 * page was asked for. Page 1 replaces the adapter's data and stops the pull-to-refresh spinner,
 * while later pages are appended. A failed later page steps pageIndex back so a retry asks for the
 * same page.
 */
package com.talvefen.android.ui.school;

import com.talvefen.android.bean.ClassInfo;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.SportModel;
import com.talvefen.android.util.ModelCallback;

import java.util.List;

class ClassListCallback extends ModelCallback<SportModel<List<ClassInfo>>> {
    final ClassManagerActivity activity;

    ClassListCallback(ClassManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleError(BadModel model) {
        // Returns early so a reply that arrives after the screen closes does not touch its views
        // or adapter.
        if (activity.isFinishing()) return;
        // Stops the spinner on page 1; otherwise rolls back the page and marks load-more as failed,
        // so that a tap on the footer requests it again.
        if (activity.pageIndex == 1) {
            activity.swipeRefreshLayout.post(new RefreshStopRunnable(ClassListCallback.this));
        } else {
            activity.pageIndex--;
            activity.adapter.setEnableLoadMore(true);
            activity.adapter.loadMoreFail();
        }
    }

    @Override
    public void handleModel(SportModel<List<ClassInfo>> response) {
        if (activity.isFinishing()) return;
        // A negative pagination.next means there is no further page, so the footer shows its end
        // state and load-more is not turned back on.
        if (response.pagination.next < 0) { // 加载更多结束
            activity.adapter.loadMoreEnd();
        } else { // 加载更多完成，可以继续
            activity.adapter.loadMoreComplete();
            activity.adapter.setEnableLoadMore(true);
        }
        if (activity.pageIndex == 1) { // 如果是第一页，完全刷新（重置数据）
            activity.swipeRefreshLayout.post(new RefreshStopRunnable(ClassListCallback.this));
            activity.adapter.setNewData(response.data);
        } else { // 如果不是第一页，追加加载
            activity.adapter.addData(response.data);
        }
    }
}
