/*
 * Applies a pushed check-in change to the manager list: every row with the event's user id gets
 * its status and time, the checked-in count stays in step, and that row is redrawn.
 */
package com.talvefen.android.ui.school;

import com.talvefen.android.base.Message2;
import com.talvefen.android.bean.CheckinBean;

import com.orhanobut.logger.Logger;

class CheckInStatusUpdater implements Runnable {
  final CheckInManagerActivity activity;

  final Message2 event;

  CheckInStatusUpdater(CheckInManagerActivity activity, Message2 event) {
    this.activity = activity;
    this.event = event;
  }

  @Override
  public void run() {
    CheckinBean ckb = (CheckinBean) event.obj;
    for (int i = 0;i < activity.adapter.getData().size();i++) {
      CheckinBean checkinBean = (CheckinBean) activity.adapter.getData().get(i);
      if (checkinBean.uId.equals(ckb.uId)) {
        // True only when the row crosses the status 1 boundary: 0 to 2 leaves the count alone, 0
        // to 1 adds one, 1 to 2 subtracts one.
        boolean changed = (checkinBean.status == 1) != (ckb.status == 1);
        checkinBean.status = ckb.status;
        checkinBean.checkInTime = ckb.checkInTime;
        if (changed && checkinBean.status == 1) {
          activity.checkInManager.statistics.checkInCount++;
        }
        else if (changed) {
          activity.checkInManager.statistics.checkInCount--;
        }
        activity.adapter.notifyItemChanged(i);
      }
    }
    Logger.d(ckb.toString());
  }
}
