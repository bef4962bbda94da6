// Stand-in for Android-PickerView's WheelView (not served here): shows the items around the current one; dragging or tapping selects.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private WheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private boolean cyclic = true;
    private boolean alphaGradient;
    private int visibleCount = 7;
    private float lineSpacingMultiplier = 1.6f;
    private int textColorCenter = Color.BLACK;
    private int textColorOut = Color.GRAY;
    private int currentItem;
    private float dragOffset;
    private float lastY;
    private float downY;
    private int downItem;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        setTextSize(18f);
        dividerPaint.setColor(Color.LTGRAY);
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        currentItem = 0;
        requestLayout();
        invalidate();
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    /** Whether the wheel is one column of an options picker; a single wheel draws the same either way. */
    public void setIsOptions(boolean isOptions) {
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        textPaint.setTextSize(size * getResources().getDisplayMetrics().scaledDensity);
        requestLayout();
    }

    public void setItemsVisibleCount(int count) {
        setVisibleCount(count);
    }

    public void setVisibleCount(int count) {
        visibleCount = Math.max(1, count);
        requestLayout();
    }

    /** Items fade with their distance from the centre. */
    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = multiplier;
        requestLayout();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        currentItem = normalize(item);
        invalidate();
    }

    protected float itemHeight() {
        return textPaint.getFontSpacing() * lineSpacingMultiplier;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int normalize(int index) {
        int count = count();
        if (count == 0) return 0;
        if (cyclic) return ((index % count) + count) % count;
        return Math.max(0, Math.min(index, count - 1));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * visibleCount);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    /**
     * Items are drawn flat at fixed spacing in this stub, unlike the library's WheelView, which
     * bends them over a curved wheel and shrinks those far from the centre.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, dividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, dividerPaint);
        int count = count();
        int half = visibleCount / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (count == 0 || (!cyclic && (index < 0 || index >= count))) continue;
            float y = centerY + i * itemHeight + dragOffset;
            textPaint.setColor(i == 0 ? textColorCenter : textColorOut);
            if (alphaGradient) {
                textPaint.setAlpha((int) (255 * Math.max(0.2f, 1 - Math.abs(y - centerY) / (centerY + 1))));
            }
            Object item = adapter.getItem(normalize(index));
            canvas.drawText(String.valueOf(item), getWidth() / 2f,
                    y - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
        }
    }

    /**
     * There is no fling or settling animation here: a release snaps to the nearest item at once
     * and reports a changed item on the spot, whereas the library's wheel scrolls on with inertia
     * and reports the item once scrolling stops.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float itemHeight = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                downItem = currentItem;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                while (dragOffset > itemHeight / 2 && (cyclic || currentItem > 0)) {
                    currentItem = normalize(currentItem - 1);
                    dragOffset -= itemHeight;
                }
                while (dragOffset < -itemHeight / 2 && (cyclic || currentItem < count() - 1)) {
                    currentItem = normalize(currentItem + 1);
                    dragOffset += itemHeight;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (Math.abs(event.getY() - downY) < itemHeight / 4) {
                    currentItem = normalize(currentItem + Math.round((event.getY() - getHeight() / 2f) / itemHeight));
                }
                dragOffset = 0;
                invalidate();
                if (currentItem != downItem && listener != null) listener.onItemSelected(currentItem);
                break;
        }
        return true;
    }
}
