/*
 * Handles paged message-list responses for the fragment: page 1 replaces the adapter's data and
 * stops the refresh spinner, later pages append, and an empty list gets a placeholder view. Errors
 * stop the spinner and mark load-more as failed. Both paths return early once the activity is
 * finishing, so views are not touched after it closes.
 */
package com.talvefen.android.ui.message;

import com.talvefen.android.R;
import com.talvefen.android.bean.MessageBean;
import com.talvefen.android.util.CommonUtils;
import com.talvefen.android.util.ModelCallback;
import com.talvefen.base.bean.BadModel;
import com.talvefen.base.bean.SportModel;

import java.util.List;

class MessageResultCallback extends ModelCallback<SportModel<List<MessageBean>>> {
  final MessageFragment fragment;

  MessageResultCallback(MessageFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void handleModel(SportModel<List<MessageBean>> model) {
    if (fragment.activity.isFinishing()) return;
    // A next value of -1 tells the adapter that no further pages exist; this runs even when the
    // page carries data.
    if (model.pagination.next == -1) fragment.messageAdapter.loadMoreEnd();
    if (model.data != null && model.data.size() != 0) {
      if (model.pagination.cur == 1) {
        fragment.swipeRefreshLayout.setRefreshing(false);
        fragment.messageAdapter.setNewData(model.data);
      } else {
        fragment.messageAdapter.addData(model.data);
      }
    } else if (model.pagination.cur == 1) {
      fragment.swipeRefreshLayout.setRefreshing(false);
    }
    // Checks the adapter's whole list, not just this page: e.g. page 1 with no items and next -1
    // ends loading, stops the spinner and shows the empty view.
    if(fragment.messageAdapter.getData().size() == 0){
      fragment.messageAdapter.setEmptyView(CommonUtils.createEmptyView(fragment.activity, R.drawable.blankpage_nomessage, R.string.blankpage_nomessage));
    }
  }

  @Override
  public void handleError(BadModel model) {
    if (fragment.activity.isFinishing()) return;
    fragment.swipeRefreshLayout.setRefreshing(false);
    fragment.messageAdapter.loadMoreFail();
  }
}
