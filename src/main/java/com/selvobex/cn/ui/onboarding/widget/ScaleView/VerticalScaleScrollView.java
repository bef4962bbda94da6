/*
 * Lays the base ruler out along y: scales start halfway down and run downward, the offset is
 * scrollY, and ticks and labels hang from the right edge.
 */
package com.selvobex.cn.ui.onboarding.widget.ScaleView;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The vertical height ruler; larger values are further down, the mark is in the middle.
 */
public class VerticalScaleScrollView extends BaseScaleView {

    public VerticalScaleScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCurScale(int scale) {
        // curScale is set before scrolling, so a scale within range moves the ruler without a
        // listener call.
        curScale = scale;
        scrollToScale(scale);
    }

    @Override
    protected int scrollOffset() {
        return getScrollY();
    }

    @Override
    protected void scrollToOffset(int offset) {
        scrollTo(0, offset);
    }

    @Override
    protected float touchPosition(MotionEvent event) {
        return event.getY();
    }

    @Override
    protected float currentVelocity(VelocityTracker tracker) {
        return tracker.getYVelocity();
    }

    @Override
    protected void flingBy(OverScroller scroller, int velocity, int maxOffset) {
        scroller.fling(0, getScrollY(), 0, velocity, 0, 0, 0, maxOffset);
    }

    @Override
    protected int scrollerPosition(OverScroller scroller) {
        return scroller.getCurrY();
    }

    @Override
    protected void drawScale(Canvas canvas, int scale, float position, boolean isLong) {
        float y = getHeight() / 2f + position;
        float right = getWidth();
        // Ticks run leftward from the right edge, long ones at multiples of 10.
        canvas.drawLine(right - (isLong ? longScaleHeight : shortScaleHeight), y, right, y, linePaint);
        if (isLong) {
            // Labels sit left of the long tick, 1.5 text sizes clear of it, and a third of the
            // text size below the line so they look centred on it.
            canvas.drawText(String.valueOf(scale), right - longScaleHeight - textPaint.getTextSize() * 1.5f,
                    y + textPaint.getTextSize() / 3, textPaint);
        }
    }

    @Override
    protected void drawCenterMark(Canvas canvas) {
        // Adding scrollY keeps the mark at the vertical middle of the visible area.
        float y = getScrollY() + getHeight() / 2f;
        canvas.drawLine(getWidth() - longScaleHeight * 1.4f, y, getWidth(), y, pointPaint);
    }
}
