package com.selvobex.cn.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvobex.cn.R;

/**
 * A ring that fills clockwise from startAngle as progress goes from 0 to max, with the percentage
 * in its middle when textIsShow is set.
 */
public class RingProgressBar extends View {
    private static final int STROKE = 0;
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final float ringWidth;
    private final int startAngle;
    private final int style;
    private final boolean textIsShow;
    private int max;
    private int progress;

    public RingProgressBar(@NonNull Context context) {
        this(context, null);
    }

    public RingProgressBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RingProgressBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RingProgressBar);
        max = array.getInt(R.styleable.RingProgressBar_max, 100);
        int ringColor = array.getColor(R.styleable.RingProgressBar_ringColor, Color.LTGRAY);
        int ringProgressColor = array.getColor(R.styleable.RingProgressBar_ringProgressColor, Color.WHITE);
        ringWidth = array.getDimension(R.styleable.RingProgressBar_ringWidth,
                4 * getResources().getDisplayMetrics().density);
        startAngle = array.getInt(R.styleable.RingProgressBar_startAngle, -90);
        int strokeCap = array.getInt(R.styleable.RingProgressBar_storkCap, 0);
        style = array.getInt(R.styleable.RingProgressBar_style, STROKE);
        int textColor = array.getColor(R.styleable.RingProgressBar_textColor, Color.WHITE);
        textIsShow = array.getBoolean(R.styleable.RingProgressBar_textIsShow, false);
        float textSize = array.getDimension(R.styleable.RingProgressBar_textSize,
                14 * getResources().getDisplayMetrics().scaledDensity);
        array.recycle();

        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ringWidth);
        ringPaint.setColor(ringColor);
        progressPaint.setStyle(style == STROKE ? Paint.Style.STROKE : Paint.Style.FILL);
        progressPaint.setStrokeWidth(ringWidth);
        progressPaint.setStrokeCap(strokeCap == 0 ? Paint.Cap.ROUND : Paint.Cap.SQUARE);
        progressPaint.setColor(ringProgressColor);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public int getMax() {
        return max;
    }

    public synchronized void setMax(int max) {
        this.max = Math.max(max, 1);
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public synchronized void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, max));
        postInvalidate();
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        float half = ringWidth / 2;
        oval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        float sweep = 360f * progress / max;
        canvas.drawArc(oval, startAngle, sweep, style != STROKE, progressPaint);
        if (textIsShow) {
            float y = oval.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
            canvas.drawText((int) (100f * progress / max) + "%", oval.centerX(), y, textPaint);
        }
    }
}
