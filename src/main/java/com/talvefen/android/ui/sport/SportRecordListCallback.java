package com.talvefen.android.ui.sport;

import com.talvefen.android.bean.SportRecordBean;
import com.talvefen.android.util.ModelCallback;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.SportModel;

import java.util.List;

class SportRecordListCallback extends ModelCallback<SportModel<List<SportRecordBean>>> {
  final SportRecordActivity activity;

  SportRecordListCallback(SportRecordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleModel(SportModel<List<SportRecordBean>> model) {
    // Responses that arrive after the screen starts finishing are dropped.
    if (activity.isFinishing()) return;
    // A negative next page means no more data, so load-more is ended. Otherwise it stays enabled.
    if (model.pagination.next < 0) {
      activity.adapter.loadMoreEnd();
    } else {
      activity.adapter.loadMoreComplete();
      activity.adapter.setEnableLoadMore(true);
    }
    // Page 1 replaces the list and stops the spinner. Later pages append.
    if (activity.page == 1){
      activity.swipeRefreshLayout.post(new SportStopRefreshRunnable(this));
      activity.adapter.setNewData(model.data);
    }else {
      activity.adapter.addData(model.data);
    }
  }

  @Override
  public void handleError(BadModel badModel) {
    if (activity.isFinishing()) return;
    // A failed page 1 stops the spinner. A failed later page is rolled back and marks load-more as
    // failed, so that a tap on the footer requests it again.
    if (activity.page == 1) {
      activity.swipeRefreshLayout.post(new SportStopRefreshRunnable(this));
    } else {
      activity.page--;
      activity.adapter.loadMoreFail();
    }
  }
}
