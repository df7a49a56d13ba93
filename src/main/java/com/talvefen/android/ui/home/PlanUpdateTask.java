/*
 * Writes campus plan and class information into SportFragment's views. Because it touches views
 * directly, it has to run on the UI thread. The record and bean are captured when the task is
 * built, so later changes to the fragment's data do not affect a task already queued. A null
 * record shows a placeholder name and zero progress, and a null bean shows "班级: --".
 */
package com.talvefen.android.ui.home;

import com.talvefen.android.bean.ClassBean;
import com.talvefen.android.bean.PlanRecord;
import com.talvefen.android.util.CommonUtils;

class PlanUpdateTask implements Runnable {
    final SportFragment fragment;
    final PlanRecord record;
    final ClassBean bean;

    PlanUpdateTask(SportFragment fragment, PlanRecord record, ClassBean bean) {
        this.fragment = fragment;
        this.record = record;
        this.bean = bean;
    }

    @Override
    public void run() {
        if (record != null) {
            fragment.tvPlanName.setText("校园计划:" + record.title);
            // The maximum is set to 100 before progress is applied, so progress is read as a
            // percentage.
            fragment.circleProgressBar.setMaxProgress(100);
            // Progress is the percentage of curDistance over totalDistance, truncated by the int
            // cast. For example, 2500 of 4000 gives 62.5, which becomes 62.
            int progress = (int) (record.curDistance * 1F / record.totalDistance * 100);
            fragment.circleProgressBar.setCurrentProgress(progress);
            // The current distance is formatted as kilometres by formatMetersAsKm, followed by the
            // 公里 unit.
            fragment.tvProgress.setText(CommonUtils.formatMetersAsKm((float) record.curDistance) + "公里");
            fragment.circleProgressBar.setCurrentProgress(progress);
        } else {
            fragment.tvPlanName.setText("校园计划: --");
            fragment.circleProgressBar.setCurrentProgress(0);
        }
        if (bean == null) {
            fragment.tvPlanClass.setText("班级: --");
        } else {
            fragment.tvPlanClass.setText("班级:" + bean.name);
        }
    }
}
