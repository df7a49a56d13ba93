/*
 * Refreshes the running screen from the activity's shared state: the running or paused status
 * text, a one-time switch of controls and voice cue when the state changes, GPS signal bars and
 * text from the last location's satellite count, and calorie, distance, duration and pace from the
 * sport record. sportType 0 picks running wording and any other value picks walking wording.
 */
package com.talvefen.android.ui.sport;

import com.orhanobut.logger.Logger;

import android.view.View;

import com.talvefen.android.R;
import com.talvefen.android.util.CommonUtils;
import com.talvefen.android.util.LocationController;

import me.jessyan.autosize.utils.AutoSizeUtils;

class SportStatusUpdateTask implements Runnable {
    final RuningActivity activity;

    SportStatusUpdateTask(RuningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isRunning) {
            activity.tvRunningStatus.setText(
                    activity.sportType == 0
                            ? "跑步进行中"
                            : "健走进行中"
            );

            // Acts as edge detection. The voice and UI switch happen only while the stop row is
            // still hidden, so later runs in the same state do not replay the cue.
            if (activity.llSportStop.getVisibility() == View.INVISIBLE) {
                LocationController.getInstance().playVoices(
                        new int[]{R.raw.continue_sport}
                );

                activity.switchToRunningUi();
            }
        } else {
            activity.tvRunningStatus.setText(
                    activity.sportType == 0
                            ? "跑步已暂停"
                            : "健走已暂停"
            );

            // Same guard for pausing: the cue and switch fire only when the continue row is still
            // hidden.
            if (activity.llSportContinue.getVisibility() == View.INVISIBLE) {
                LocationController.getInstance().playVoices(
                        new int[]{R.raw.pause_sport}
                );

                activity.switchToPausedUi();
            }
        }
        // Skipped until a location has arrived, so the bars and GPS text keep their previous
        // state.
        if (activity.lastLocation != null) {
            Logger.d("isRunning " + (activity.isRunning ? "跑步进行中" : "跑步已暂停") + " 卫星 " + activity.lastLocation.getLocationQualityReport().getGPSSatellites());
            // Bar 0 is turned on first, and only the lowest band turns it off again.
            activity.vGpsLevel0.setSelected(true);
            activity.vMapGpsLevel0.setSelected(true);
            // Satellite bands: up to 4 clears all bars, 5 to 7 shows one bar, 8 to 20 shows two,
            // and above 20 shows three. For example, 12 satellites fail the first two tests and
            // select bars 0 and 1.
            if (activity.lastLocation.getLocationQualityReport().getGPSSatellites() <= 4) {
                activity.vGpsLevel0.setSelected(false);
                activity.vGpsLevel1.setSelected(false);
                activity.vGpsLevel2.setSelected(false);


                activity.vMapGpsLevel0.setSelected(false);
                activity.vMapGpsLevel1.setSelected(false);
                activity.vMapGpsLevel2.setSelected(false);
            } else if (activity.lastLocation.getLocationQualityReport().getGPSSatellites() < 8 && activity.lastLocation.getLocationQualityReport().getGPSSatellites() > 4) {
                activity.vGpsLevel1.setSelected(false);
                activity.vGpsLevel2.setSelected(false);

                activity.vMapGpsLevel1.setSelected(false);
                activity.vMapGpsLevel2.setSelected(false);
            } else if (activity.lastLocation.getLocationQualityReport().getGPSSatellites() >= 8 && activity.lastLocation.getLocationQualityReport().getGPSSatellites() <= 20) {
                activity.vGpsLevel1.setSelected(true);
                activity.vGpsLevel2.setSelected(false);

                activity.vMapGpsLevel1.setSelected(true);
                activity.vMapGpsLevel2.setSelected(false);
            } else if (activity.lastLocation.getLocationQualityReport().getGPSSatellites() > 20) {
                activity.vGpsLevel1.setSelected(true);
                activity.vGpsLevel2.setSelected(true);

                activity.vMapGpsLevel1.setSelected(true);
                activity.vMapGpsLevel2.setSelected(true);
            }


            // The text comes from the same satellite count as the bars, for both the main view and
            // the map view.
            activity.tvGpsStatus.setText(CommonUtils.gpsSignalQualityText(activity.lastLocation.getLocationQualityReport().getGPSSatellites()));
            activity.tvMapGpsStatus.setText(CommonUtils.gpsSignalQualityText(activity.lastLocation.getLocationQualityReport().getGPSSatellites()));
        }

        activity.tvCalorie.setText(String.valueOf(CommonUtils.estimateCaloriesFromMeters((float) activity.sportRecord.distance)));
        // The formatted kilometre value is followed by a grey unit label whose size is converted
        // from 20 mm units to pixels.
        activity.tvRunningDistance.setText(new cn.iwgang.simplifyspan.SimplifySpanBuild(CommonUtils.formatMetersAsKm((float) activity.sportRecord.distance))
                        .append(new cn.iwgang.simplifyspan.unit.SpecialLabelUnit(
                                " 公里",
                                activity.getResources().getColor(R.color.app_grey_33),
                                AutoSizeUtils.mm2px(activity.activity, 20),
                                -1
                        ).setGravity(3)).build()

        );
        activity.tvDuration.setText(CommonUtils.formatSecondsHms((long) activity.sportRecord.duration));
        // Pace comes from the distance and duration, and the result is truncated to a long before
        // it is formatted.
        activity.tvSpeed.setText(CommonUtils.formatElapsedTime((long) CommonUtils.calculatePaceSeconds(activity.sportRecord.distance, activity.sportRecord.duration)));
    }
}
