/*
 * Draws a row of page-indicator dots for a banner and highlights the dot at currentIndex. The
 * setters for count, style and size feed updateSize, which derives the slot count and content
 * width and requests layout. onMeasure then sizes the view from those fields, and onDraw lays the
 * dots out left to right inside the padding. Style 1 switches unselected dots to outlines, and
 * style 2 adds one extra slot so the selected dot becomes a pill spanning two slots.
 */
package com.selvobex.cn.ui.onboarding.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.selvobex.cn.R;

public class BannerIndicator extends View {
    // region Paint
    public final Paint inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // endregion

    // region Params
    public int count;//轨道数量
    /**
     * Number of slots actually drawn: count for styles 0 and 1 and count + 1 for style 2, set in
     * updateSize.
     */
    public int dotCount;//轨道数量
    public int currentIndex;
    public int style = 0; // 0 - fill 1 - stroke 2 - round rect
    public int dotSize; // 轨道大小
    public int dotSpacing; // 轨道间隔
    public int strokeWidth;// 划线描边宽度
    // endregion

    // region Calculated
    public int contentWidth;// 内容宽度
    // endregion

    // region Draw
    public final RectF indicatorRect = new RectF();
    // endregion

    public BannerIndicator(Context context) {
        this(context, null);
    }

    public BannerIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both default to the dp_6 dimension, truncated to whole pixels.
        dotSize = (int) getResources().getDimension(R.dimen.dp_6);
        dotSpacing = (int) getResources().getDimension(R.dimen.dp_6);
    }

    // region Helper
    public final void updateSize() {
        // Styles outside 0 to 2 leave dotCount at its previous value.
        switch (style) {
            case 0:
            case 1:
                dotCount = count;
                break;
            case 2:
                dotCount = count + 1;
                break;
        }

        // With dotSize 12, spacing 12 and count 3, style 0 gives 3*12 + 2*12 = 60, while style 2
        // gives 4*12 + 3*12 = 84.
        contentWidth = dotSize * dotCount + (dotCount - 1) * dotSpacing;

        int nw = contentWidth + strokeWidth + getPaddingLeft() + getPaddingRight();
        int nh = dotSize + strokeWidth + getPaddingTop() + getPaddingBottom();

        // requestLayout makes the next measure pass recompute the size in onMeasure from the
        // updated fields.
        setMeasuredDimension(nw, nh);
        requestLayout();
    }

    // endregion

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With a single page or none, no indicator is drawn.
        if (count <= 1) {
            return;
        }
        int r = dotSize / 2;
        int t = getPaddingTop();

        for (int i = 0; i < dotCount; i++) {
            // Slot i starts at paddingLeft + i*(dotSize + dotSpacing), and the half stroke keeps
            // outlines inside the view; e.g. dotSize 12, spacing 12, stroke 0 and no padding put
            // slot 2 at cx 54.
            int cx = (int) (getPaddingLeft() + i * dotSize + i * dotSpacing + r + strokeWidth * 0.5); // 圆的中心坐标X
            int cy = (int) (getPaddingTop() + r + strokeWidth * 0.5); // 圆的中心坐标Y
            int cIndex = currentIndex;

            if (i == cIndex) {
                if (style == 2) {
                    canvas.drawCircle(cx, cy, r, activePaint);
                    int l = cx - r;
                    // The pill runs from the selected dot's left edge across its slot, the gap and
                    // the next slot, so with dotSize 12 and spacing 12 it is 36 wide, with end
                    // radius r.
                    int rp = l + dotSize + dotSpacing + dotSize;
                    indicatorRect.set(l, t, rp, t + dotSize);
                    canvas.drawRoundRect(indicatorRect, r, r, activePaint);
                } else {
                    canvas.drawCircle(cx, cy, r, activePaint);
                }
            } else {
                if (style == 2) {
                    // The slot after the selected one is drawn after the pill, so it is painted
                    // active to avoid covering the pill's end with the inactive color.
                    if (i == cIndex + 1) {
                        canvas.drawCircle(cx, cy, r, activePaint);
                    } else {
                        canvas.drawCircle(cx, cy, r, inactivePaint);
                    }
                } else {
                    canvas.drawCircle(cx, cy, r, inactivePaint);
                }
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int nw = contentWidth + strokeWidth + getPaddingLeft() + getPaddingRight();
        int nh = dotSize + strokeWidth + getPaddingTop() + getPaddingBottom();
        int width = widthSize;
        int height = heightSize;
        // EXACTLY keeps the given size, AT_MOST caps the desired size, and UNSPECIFIED uses the
        // desired size as it is; the desired width is contentWidth plus the stroke and the
        // horizontal padding.
        if (widthMode != MeasureSpec.EXACTLY) {
            if (widthMode == MeasureSpec.AT_MOST) {
                width = Math.min(nw, widthSize);
            } else {
                width = nw;
            }
        }
        if (heightMode != MeasureSpec.EXACTLY) {
            if (heightMode == MeasureSpec.AT_MOST) {
                height = Math.min(nh, heightSize);
            } else {
                height = nh;
            }
        }
        setMeasuredDimension(width, height);
    }

    public void setCount(int count) {
        this.count = count;
        updateSize();
    }

    public void setCurrent(int index) {
        this.currentIndex = index;
        invalidate();
    }

    public void setIndicatorColor(int selectedColor, int unSelectedColor) {
        activePaint.setColor(selectedColor);
        inactivePaint.setColor(unSelectedColor);
    }

    public void setIndicatorSize(float dotSize, float dotSpacing) {
        // The cast binds before the multiplication, so dotSize is taken as a radius and truncated
        // first: 3.7 becomes 3 * 2 = 6 px.
        this.dotSize = (int) dotSize * 2;
        this.dotSpacing = (int) dotSpacing;
        updateSize();
    }

    public void setStyle(int style) {
        this.style = style;
        if (style == 1) {
            // Only style 1 sets a stroke, and only on the inactive paint; the stroke width also
            // enters the measured size.
            strokeWidth = (int) getResources().getDimension(R.dimen.dp_1);
            inactivePaint.setStrokeWidth(strokeWidth);
            inactivePaint.setStyle(Paint.Style.STROKE);
        }
        updateSize();
    }
}
