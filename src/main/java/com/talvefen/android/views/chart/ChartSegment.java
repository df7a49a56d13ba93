package com.talvefen.android.views.chart;

/**
 * One slice of a JerryChartView: its colour, its share of the whole (0..1), the colour of its
 * percentage label, and whether it is pulled out of the pie to stand out.
 */
public class ChartSegment {
    public final int color;
    public final float ratio;
    public final int textColor;
    public final boolean selected;

    public ChartSegment(int color, float ratio, int textColor, boolean selected) {
        this.color = color;
        this.ratio = ratio;
        this.textColor = textColor;
        this.selected = selected;
    }
}
