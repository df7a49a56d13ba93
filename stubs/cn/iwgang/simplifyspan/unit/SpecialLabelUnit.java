// Stand-in for SimplifySpan's SpecialLabelUnit: a label of text in its own colour and pixel size on a background colour, placed at the top, centre or bottom (baseline) of the line.
package cn.iwgang.simplifyspan.unit;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

public class SpecialLabelUnit extends BaseSpecialUnit {
    private static final int GRAVITY_TOP = 1, GRAVITY_CENTER = 2;

    private final int textColor;
    private final float textSize;
    private final int bgColor;
    private int gravity = 3;

    public SpecialLabelUnit(String text, int textColor, float textSize, int bgColor) {
        super(text);
        this.textColor = textColor;
        this.textSize = textSize;
        this.bgColor = bgColor;
    }

    /** 1 top, 2 centre, 3 bottom. */
    public SpecialLabelUnit setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    @Override
    public Object[] createSpans() {
        return new Object[]{new LabelSpan()};
    }

    private class LabelSpan extends ReplacementSpan {
        private TextPaint labelPaint(Paint paint) {
            TextPaint p = new TextPaint(paint);
            p.setTextSize(textSize);
            p.setColor(textColor);
            return p;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            return Math.round(labelPaint(paint).measureText(text, start, end));
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            TextPaint p = labelPaint(paint);
            Paint.FontMetrics m = p.getFontMetrics();
            float height = m.descent - m.ascent;
            float labelTop = gravity == GRAVITY_TOP ? top
                    : gravity == GRAVITY_CENTER ? top + (bottom - top - height) / 2
                    : y + m.ascent;
            if (bgColor != 0) {
                Paint bg = new Paint();
                bg.setColor(bgColor);
                canvas.drawRect(x, labelTop, x + p.measureText(text, start, end), labelTop + height, bg);
            }
            canvas.drawText(text, start, end, x, labelTop - m.ascent, p);
        }
    }
}
