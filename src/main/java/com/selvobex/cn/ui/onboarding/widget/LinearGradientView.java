/*
 * Fills the view with a linear gradient running diagonally from the top-left corner to the
 * bottom-right. onSizeChanged rebuilds the paint's shader for the new bounds, and onDraw paints
 * that rectangle. setColor swaps the color array and rebuilds the shader once bounds are known.
 */
package com.selvobex.cn.ui.onboarding.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class LinearGradientView extends View {

    public Paint paint;
    public RectF rect;
    /**
     * Default gradient colors as packed ARGB ints, spread evenly because no positions are passed.
     */
    private int[] colors = new int[]{-12800513, -9961510, -7476891, -8870, -695999};

    public LinearGradientView(Context context) {
        this(context, null);
    }

    public LinearGradientView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinearGradientView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public final void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * A new RectF and shader are made on each size change; because the gradient ends at the
     * bottom-right corner, its angle follows the aspect ratio and is 45 degrees only for a square.
     */
    public final void updateGradientBounds(int width, int height) {
        rect = new RectF(0, 0, width, height);
        LinearGradient gradient = new LinearGradient(0, 0, rect.right, rect.bottom,
                colors, null, Shader.TileMode.CLAMP);
        paint.setShader(gradient);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // rect is set by onSizeChanged, which must have run before the first draw.
        canvas.drawRect(rect, paint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateGradientBounds(w, h);
    }

    public void setColor(int[] colors) {
        // Uses the bounds from the last size change, or the first one if none yet; null positions spread the colors evenly.
        this.colors = colors;
        // Before the first size change only the colors are stored, and updateGradientBounds picks
        // them up when the bounds arrive.
        if (rect == null) {
            return;
        }
        LinearGradient gradient = new LinearGradient(0, 0, rect.right, rect.bottom, colors, null, Shader.TileMode.CLAMP);
        paint.setShader(gradient);
        invalidate();
    }
}
