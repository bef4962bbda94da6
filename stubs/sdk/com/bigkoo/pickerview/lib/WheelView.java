// Stand-in for the pre-4.0 Android-PickerView WheelView (not served here): the same wheel with a label beside the centre item.
package com.bigkoo.pickerview.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class WheelView extends com.contrarywind.view.WheelView {
    private String label;
    private Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float labelPadding;
    private int maxTextHeight;
    private UserTouchListener userTouchListener;

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void setLabelPaint(Paint paint) {
        labelPaint = paint;
        invalidate();
    }

    public void setLabelPadding(float padding) {
        labelPadding = padding;
        invalidate();
    }

    /** The least text height of a row, in pixels. */
    public void setMaxTextHeight(int height) {
        maxTextHeight = height;
        requestLayout();
    }

    /** The flag is not used here. */
    public void setTextColorCenter(int color, boolean flag) {
        setTextColorCenter(color);
    }

    /** The flag is not used here. */
    public void setTextColorOut(int color, boolean flag) {
        setTextColorOut(color);
    }

    /** Hears every touch on the wheel before the wheel handles it. */
    public void setUserTouchListener(UserTouchListener listener) {
        userTouchListener = listener;
    }

    @Override
    protected float itemHeight() {
        return Math.max(super.itemHeight(), maxTextHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (label == null || getAdapter() == null || getAdapter().getItemsCount() == 0) return;
        String center = String.valueOf(getAdapter().getItem(getCurrentItem()));
        float x = getWidth() / 2f + textPaint.measureText(center) / 2 + labelPadding;
        float y = getHeight() / 2f - (textPaint.ascent() + textPaint.descent()) / 2;
        canvas.drawText(label, x, y, labelPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (userTouchListener != null) userTouchListener.onTouch(event);
        return super.onTouchEvent(event);
    }

    public interface UserTouchListener {
        void onTouch(MotionEvent event);
    }
}
