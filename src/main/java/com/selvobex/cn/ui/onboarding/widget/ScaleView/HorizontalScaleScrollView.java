/*
 * Lays the base ruler out along x: scales start at the horizontal middle and run right, the scroll
 * offset is scrollX, and the mark stays at the middle of the visible area. It can also shade the
 * span between a chosen scale and the current one.
 */
package com.selvobex.cn.ui.onboarding.widget.ScaleView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.widget.OverScroller;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The horizontal weight ruler; the mark sits in the middle of the screen width.
 */
public class HorizontalScaleScrollView extends BaseScaleView {
    private final Paint diffPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int screenWidth;
    /**
     * MIN_VALUE means no shading until setDiffLineColor is called.
     */
    private int diffScale = Integer.MIN_VALUE;

    public HorizontalScaleScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        screenWidth = getResources().getDisplayMetrics().widthPixels;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
        invalidate();
    }

    public void setCurScaleToScale(int scale) {
        // curScale is set before scrolling, so for a scale within range the scroll it causes finds
        // no change and fires no listener call.
        curScale = scale;
        scrollToScale(scale);
    }

    /** Shades the ruler between the scale given and the current one, in color. */
    public void setDiffLineColor(@ColorInt int color, int scale) {
        diffPaint.setColor(color);
        diffScale = scale;
        invalidate();
    }

    private float origin() {
        // Before layout the width is 0, so half the screen width is used instead.
        return (getWidth() > 0 ? getWidth() : screenWidth) / 2f;
    }

    @Override
    protected int scrollOffset() {
        return getScrollX();
    }

    @Override
    protected void scrollToOffset(int offset) {
        scrollTo(offset, 0);
    }

    @Override
    protected float touchPosition(MotionEvent event) {
        return event.getX();
    }

    @Override
    protected float currentVelocity(VelocityTracker tracker) {
        return tracker.getXVelocity();
    }

    @Override
    protected void flingBy(OverScroller scroller, int velocity, int maxOffset) {
        scroller.fling(getScrollX(), 0, velocity, 0, 0, maxOffset, 0, 0);
    }

    @Override
    protected int scrollerPosition(OverScroller scroller) {
        return scroller.getCurrX();
    }

    @Override
    protected void drawScale(Canvas canvas, int scale, float position, boolean isLong) {
        float x = origin() + position;
        float bottom = getHeight();
        // A scale is shaded when it lies between diffScale and curScale inclusive, where the
        // product is at most 0: diffScale 60 and curScale 55 shade 57 (-3 × 2) but not 61 (1 × 6).
        // Each shaded scale fills one space to its right.
        if (diffScale != Integer.MIN_VALUE && (scale - diffScale) * (scale - curScale) <= 0) {
            canvas.drawRect(x, 0, x + space, bottom, diffPaint);
        }
        canvas.drawLine(x, 0, x, isLong ? longScaleHeight : shortScaleHeight, linePaint);
        if (isLong) {
            canvas.drawText(String.valueOf(scale), x, longScaleHeight + textPaint.getTextSize() * 1.5f, textPaint);
        }
    }

    @Override
    protected void drawCenterMark(Canvas canvas) {
        // Adding scrollX cancels the scroll translation, so the mark stays at the same screen spot
        // while the ticks move.
        float x = getScrollX() + origin();
        canvas.drawLine(x, 0, x, longScaleHeight * 1.4f, pointPaint);
    }
}
