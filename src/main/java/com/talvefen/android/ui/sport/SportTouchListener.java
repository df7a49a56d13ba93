/*
 * Implements the press-and-hold finish button. Pressing starts the progress animation and decides
 * whether the run can be saved; releasing shows the finish tooltip and cancels the animation. Only
 * a hold that lasts until the animation ends therefore finishes the sport.
 */
package com.talvefen.android.ui.sport;

import android.view.MotionEvent;
import android.view.View;

import com.talvefen.android.util.CommonUtils;

import com.orhanobut.logger.Logger;

class SportTouchListener implements View.OnTouchListener {
    final RuningActivity activity;

    SportTouchListener(RuningActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            //按下
            case MotionEvent.ACTION_DOWN:
                Logger.d("按下");
                //记录当前按下的时间
                activity.startTime = System.currentTimeMillis();
                //开始进度条动画
                activity.progressAnimator.start();

                // With a plan (planId above 0), countPassedPoints must equal 4: for example, 3
                // passed points leaves isReadyToSave false and shows the notice, while a run
                // without a plan is always ready.
                if (activity.planId > 0) {
                    if (activity.countPassedPoints() == 4) {
                        // 跑完全程
                        activity.isReadyToSave = true;
                    } else {
                        activity.isReadyToSave = false;
                        CommonUtils.showOneButtonDialog(activity.activity,
                                "运动提示",
                                "您没有经过全部途经点",
                                "知道了", new KnowCallback(SportTouchListener.this));
                    }
                } else {
                    activity.isReadyToSave = true;
                }
                // Returning true claims the gesture, which Android requires for the later MOVE and
                // UP events to reach this listener.
                return true;

            case MotionEvent.ACTION_MOVE:
                Logger.d("ACTION_MOVE");
                break;

            case MotionEvent.ACTION_UP:
                //松手
                long mTime = System.currentTimeMillis() - activity.startTime;
                Logger.d("松开");
                Logger.d(CommonUtils.formatSecondsHms(mTime));

                activity.showFinishTooltip();
                // Cancelling a running animator takes FinishAnimatorListener's cancel path, so the
                // sport does not finish; an animator that has already ended is unaffected.
                activity.progressAnimator.cancel();
                break;
            default:
                break;
        }
        return false;
    }
}
