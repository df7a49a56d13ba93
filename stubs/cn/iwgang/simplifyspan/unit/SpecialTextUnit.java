// Stand-in for SimplifySpan's SpecialTextUnit: text in its own colour and, if set, its own size in sp.
package cn.iwgang.simplifyspan.unit;

import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

public class SpecialTextUnit extends BaseSpecialUnit {
    private final int textColor;
    private float textSize;

    public SpecialTextUnit(String text, int textColor) {
        super(text);
        this.textColor = textColor;
    }

    public SpecialTextUnit setTextSize(float textSize) {
        this.textSize = textSize;
        return this;
    }

    @Override
    public Object[] createSpans() {
        ForegroundColorSpan color = new ForegroundColorSpan(textColor);
        return textSize > 0 ? new Object[]{color, new AbsoluteSizeSpan(Math.round(textSize), true)} : new Object[]{color};
    }
}
