/*
 * Callback for the relation list request. On success it hands off to onDataLoaded. On error it
 * ends the refresh indicator and reports a failed load-more to the adapter.
 */
package com.talvefen.android.ui.user;

import com.lzy.okgo.model.Response;
import com.talvefen.android.bean.UserBean;
import com.talvefen.android.util.JsonCallback;
import com.talvefen.base.bean.SportModel;

import java.util.List;

class RelationUserRelationCallback extends JsonCallback<SportModel<List<UserBean>>> {
  final RelationFragment fragment;

  RelationUserRelationCallback(RelationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onError(Response<SportModel<List<UserBean>>> response) {
    super.onError(response);
    // Posting the reset runs setRefreshing(false) through the layout's queue, whichever thread
    // delivers the error.
    fragment.swipeRefreshLayout.post(new RefreshDoneRunnable(fragment));
    // Load-more is turned back on before loadMoreFail marks the failure, so the user can try
    // again.
    fragment.adapter.setEnableLoadMore(true);
    fragment.adapter.loadMoreFail();
  }

  @Override
  public void onSuccess(Response<SportModel<List<UserBean>>> response){
	fragment.onDataLoaded(response);
  }
}
