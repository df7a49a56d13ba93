package com.talvefen.android.util;

/**
 * Hands out count colours that go evenly from startColor to endColor, one per nextColor call; the
 * first is startColor and the last endColor.
 */
public class GradientColors {
    private final int count;
    private final int startColor;
    private final int endColor;
    private int index;

    public GradientColors(int count, int startColor, int endColor) {
        this.count = count;
        this.startColor = startColor;
        this.endColor = endColor;
    }

    public int nextColor() {
        float fraction = count > 1 ? Math.min(index, count - 1) / (float) (count - 1) : 0f;
        index++;
        int color = 0;
        // Each channel, alpha included, is interpolated on its own.
        for (int shift = 24; shift >= 0; shift -= 8) {
            int from = (startColor >>> shift) & 0xFF;
            int to = (endColor >>> shift) & 0xFF;
            color |= Math.round(from + (to - from) * fraction) << shift;
        }
        return color;
    }
}
