/*
 * Draws a static ruler: a line every space pixels across the view, with no scrolling or values.
 * When vertical, which is the default, the lines run in from the right edge; otherwise they hang
 * from the top edge.
 */
package com.selvobex.cn.ui.onboarding.widget.ScaleView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvobex.cn.R;

/**
 * Evenly spaced ruler lines drawn across the view, stacked vertically when is_vertical is set.
 */
public class RulerLineView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final boolean vertical;
    private final float lineLength;
    private final float space;

    public RulerLineView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RulerLineView);
        vertical = array.getBoolean(R.styleable.RulerLineView_is_vertical, true);
        paint.setColor(array.getColor(R.styleable.RulerLineView_line_paint_line_color, Color.LTGRAY));
        lineLength = array.getDimension(R.styleable.RulerLineView_paint_line_height, 12 * density);
        paint.setStrokeWidth(array.getDimension(R.styleable.RulerLineView_paint_line_width, density));
        space = array.getDimension(R.styleable.RulerLineView_space_between, 10 * density);
        array.recycle();
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        if (vertical) {
            // Lines start at 0 and include the far edge when it falls on a step: height 100 and
            // space 10 give 11 lines.
            for (float y = 0; y <= getHeight(); y += space) {
                // Each line ends at the right edge and is lineLength long.
                canvas.drawLine(getWidth() - lineLength, y, getWidth(), y, paint);
            }
        } else {
            for (float x = 0; x <= getWidth(); x += space) {
                canvas.drawLine(x, 0, x, lineLength, paint);
            }
        }
    }
}
