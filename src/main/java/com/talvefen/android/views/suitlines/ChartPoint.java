package com.talvefen.android.views.suitlines;

/**
 * One point of a SuitLines chart: its value and the label under it on the x axis (may be empty).
 */
public class ChartPoint {
    public final float value;
    public final String label;

    public ChartPoint(float value, String label) {
        this.value = value;
        this.label = label;
    }
}
