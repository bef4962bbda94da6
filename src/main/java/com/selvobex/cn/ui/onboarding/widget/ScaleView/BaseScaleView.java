/*
 * Keeps a ruler of integer scales from min to max, space pixels apart, and turns the scroll offset
 * into the selected scale: offset 0 is min and each further space pixels is one scale. A drag
 * scrolls it directly, a release hands the velocity to an OverScroller, and computeScroll advances
 * the fling and then snaps to the nearest scale. onScrollChanged is where curScale changes during
 * scrolling and the only caller of onScrollListener. Subclasses supply the axis: reading and
 * setting the offset, reading touch position and velocity, starting a fling, and drawing a tick
 * and the mark.
 */
package com.selvobex.cn.ui.onboarding.widget.ScaleView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvobex.cn.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A ruler that scrolls under a fixed centre mark; the scale at the mark is the chosen value,
 * reported through onScrollListener. Subclasses pick the direction.
 */
public abstract class BaseScaleView extends View {
    protected final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float longScaleHeight;
    protected final float shortScaleHeight;
    protected final float space;
    protected int min;
    protected int max;
    /**
     * Starts at min; a listener call happens only when a scroll moves it to a different scale.
     */
    protected int curScale;
    private final OverScroller scroller;
    /**
     * Non-null only while a gesture is in progress; computeScroll uses null to know it may snap.
     */
    private VelocityTracker velocityTracker;
    private float lastTouch;
    @Nullable
    private Function1<Integer, Unit> onScrollListener;
    @Nullable
    private Function1<MotionEvent, Unit> onUserTouchListener;

    public BaseScaleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseScaleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BaseScaleView);
        min = array.getInt(R.styleable.BaseScaleView_sv_min_num, 0);
        max = array.getInt(R.styleable.BaseScaleView_sv_max_num, 100);
        space = array.getDimension(R.styleable.BaseScaleView_sv_space_between, 10 * density);
        longScaleHeight = array.getDimension(R.styleable.BaseScaleView_long_scale_height, 24 * density);
        shortScaleHeight = array.getDimension(R.styleable.BaseScaleView_short_scale_height, 12 * density);
        linePaint.setColor(array.getColor(R.styleable.BaseScaleView_paint_line_color, Color.LTGRAY));
        pointPaint.setColor(array.getColor(R.styleable.BaseScaleView_paint_point_color, Color.DKGRAY));
        textPaint.setColor(array.getColor(R.styleable.BaseScaleView_paint_text_color, Color.GRAY));
        array.recycle();
        linePaint.setStrokeWidth(density);
        pointPaint.setStrokeWidth(3 * density);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
        scroller = new OverScroller(context);
        curScale = min;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setMin(int min) {
        this.min = min;
        invalidate();
    }

    @Nullable
    public Function1<Integer, Unit> getOnScrollListener() {
        return onScrollListener;
    }

    public void setOnScrollListener(@Nullable Function1<Integer, Unit> onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Nullable
    public Function1<MotionEvent, Unit> getOnUserTouchListener() {
        return onUserTouchListener;
    }

    public void setOnUserTouchListener(@Nullable Function1<MotionEvent, Unit> onUserTouchListener) {
        this.onUserTouchListener = onUserTouchListener;
    }

    /** The distance along the ruler, in pixels, of the current scroll. */
    protected abstract int scrollOffset();

    protected abstract void scrollToOffset(int offset);

    protected abstract float touchPosition(MotionEvent event);

    protected abstract void flingBy(OverScroller scroller, int velocity, int maxOffset);

    protected int maxOffset() {
        // Offset of the max scale: min 0, max 100 and space 10 px give 1000 px.
        return (int) ((max - min) * space);
    }

    /** Moves the ruler so that scale sits under the centre mark. */
    protected void scrollToScale(int scale) {
        // Scales outside min..max are clamped first, so the offset stays within 0..maxOffset.
        int clamped = Math.max(min, Math.min(scale, max));
        scrollToOffset((int) ((clamped - min) * space));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Rounds to the nearest scale: min 30, space 10 and offset 247 give 24.7, rounded to 25,
        // so scale 55.
        int scale = min + Math.round(scrollOffset() / space);
        scale = Math.max(min, Math.min(scale, max));
        if (scale != curScale) {
            curScale = scale;
            if (onScrollListener != null) {
                onScrollListener.invoke(scale);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (onUserTouchListener != null) {
            onUserTouchListener.invoke(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        float position = touchPosition(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A touch stops a running fling, so the ruler halts under the finger.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                lastTouch = position;
                // Keeps the parent from taking over the gesture once it starts here.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger toward lower coordinates raises the offset: a 20 px drag that
                // way scrolls 20 px toward higher scales; clamping stops it at min and max.
                int offset = scrollOffset() + (int) (lastTouch - position);
                scrollToOffset(Math.max(0, Math.min(offset, maxOffset())));
                lastTouch = position;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity is in pixels per second; it is negated because a finger moving toward
                // lower coordinates must raise the offset.
                velocityTracker.computeCurrentVelocity(1000);
                flingBy(scroller, (int) -currentVelocity(velocityTracker), maxOffset());
                velocityTracker.recycle();
                // Clearing the tracker marks the gesture over, which lets computeScroll snap once
                // the fling ends.
                velocityTracker = null;
                postInvalidateOnAnimation();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    protected abstract float currentVelocity(VelocityTracker tracker);

    @Override
    public void computeScroll() {
        // While the scroller runs, each frame moves to its position and asks for another frame.
        // Once it stops and no gesture is in progress, an offset 1 px or more from curScale's spot
        // is snapped: offset 247 with curScale 55, min 30 and space 10 is 3 px off, so it moves to
        // 250.
        if (scroller.computeScrollOffset()) {
            scrollToOffset(scrollerPosition(scroller));
            postInvalidateOnAnimation();
        } else if (velocityTracker == null && Math.abs(scrollOffset() - (curScale - min) * space) >= 1) {
            scrollToScale(curScale);
        }
    }

    protected abstract int scrollerPosition(OverScroller scroller);

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        // Every scale from min to max is drawn each frame, visible or not; multiples of 10 get a
        // long tick.
        for (int scale = min; scale <= max; scale++) {
            drawScale(canvas, scale, (scale - min) * space, scale % 10 == 0);
        }
        drawCenterMark(canvas);
    }

    protected abstract void drawScale(Canvas canvas, int scale, float position, boolean isLong);

    protected abstract void drawCenterMark(Canvas canvas);
}
