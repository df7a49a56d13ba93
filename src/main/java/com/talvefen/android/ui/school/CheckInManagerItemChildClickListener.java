/*
 * Routes child-view clicks in the check-in manager list: only the edit icon acts, opening the edit
 * screen with the tapped check-in and the activity's course under the two extra keys.
 */
package com.talvefen.android.ui.school;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvefen.android.R;
import com.talvefen.android.bean.CheckinBean;

class CheckInManagerItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
  final CheckInManagerActivity activity;

  CheckInManagerItemChildClickListener(CheckInManagerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    // The row is read before the view id is tested, so position must index the adapter's current
    // data.
    CheckinBean checkinBean = (CheckinBean) activity.adapter.getData().get(position);
    if (view.getId() == R.id.ivEdit) {
      Intent intent = new Intent(activity.activity, CheckInEditActivity.class);
      intent.putExtra("extra_mdoel", checkinBean);
      intent.putExtra("extra_value", activity.curriculm);
      activity.startActivity(intent);
    }
  }
}
