/*
 * Lays out image cells for a list of URLs. setUrlList keeps the whole list, adds one CENTER_CROP
 * ImageView per shown URL in list order, and lets the subclass's displayImage fill each one.
 * onMeasure picks the cell size and column count from the number of children and stores them for
 * onLayout, which places the cells row by row. dispatchDraw compares the full list with the
 * children and, when some URLs are left out, covers the last cell with a dark mask and the count
 * of hidden images.
 */
package com.talvefen.android.views.photo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of square images, three to a row (two for exactly four images; one larger for a single
 * image). Unless set to show all, it shows at most nine and marks the ninth with the count of
 * those left out. Subclasses load the images.
 */
public abstract class NineGridLayout extends ViewGroup {
    private static final int MAX_SHOWN = 9;
    private final int gap;
    private final Paint maskPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Holds every URL set, including those not shown; subclasses in this package read it.
     */
    List<String> urlList = new ArrayList<>();
    private boolean isShowAll;
    private int cellSize;
    private int columns;

    public NineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) (4 * context.getResources().getDisplayMetrics().density);
        maskPaint.setColor(0x80000000);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(20 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    protected abstract void displayImage(ImageView imageView, String url);

    /**
     * The flag is read only by setUrlList, so it takes effect from the next list that is set.
     */
    public void setIsShowAll(boolean isShowAll) {
        this.isShowAll = isShowAll;
    }

    public void setUrlList(List<String> urlList) {
        this.urlList = urlList;
        removeAllViews();
        int shown = isShowAll ? urlList.size() : Math.min(MAX_SHOWN, urlList.size());
        for (int i = 0; i < shown; i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(imageView);
            displayImage(imageView, urlList.get(i));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        int inner = width - getPaddingLeft() - getPaddingRight();
        // A single image takes two thirds of the width. Otherwise three cells and two gaps fill
        // the width; for example, a 300px inner width with a 12px gap gives 92px cells.
        cellSize = count == 1 ? inner * 2 / 3 : (inner - 2 * gap) / 3;
        // Four images keep the three-column cell size but use two columns, leaving the third
        // column empty.
        columns = count == 1 ? 1 : count == 4 ? 2 : 3;
        // Rows round up: 5 images in 3 columns need 2 rows, which in the example above gives a
        // height of 2 × 92 + 12 plus padding.
        int rows = (count + columns - 1) / columns;
        int spec = MeasureSpec.makeMeasureSpec(cellSize, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(spec, spec);
        }
        // With no children the grid takes no height at all, not even its padding.
        int height = rows == 0 ? 0 : rows * cellSize + (rows - 1) * gap + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            int left = getPaddingLeft() + (i % columns) * (cellSize + gap);
            int top = getPaddingTop() + (i / columns) * (cellSize + gap);
            getChildAt(i).layout(left, top, left + cellSize, top + cellSize);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // For example, 12 URLs with 9 shown puts +3 over the ninth cell. It is drawn after the
        // children so that it lies on top of them.
        int hidden = urlList.size() - getChildCount();
        if (hidden > 0 && getChildCount() > 0) {
            View last = getChildAt(getChildCount() - 1);
            canvas.drawRect(last.getLeft(), last.getTop(), last.getRight(), last.getBottom(), maskPaint);
            float y = (last.getTop() + last.getBottom()) / 2f - (textPaint.ascent() + textPaint.descent()) / 2;
            canvas.drawText("+" + hidden, (last.getLeft() + last.getRight()) / 2f, y, textPaint);
        }
    }
}
