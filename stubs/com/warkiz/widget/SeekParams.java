// Stand-in for IndicatorSeekBar's SeekParams (com.warkiz.widget): what a seek change reports.
package com.warkiz.widget;

public class SeekParams {
    public int progress;

    SeekParams(int progress) {
        this.progress = progress;
    }
}
