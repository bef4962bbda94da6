/*
 * A FrameLayout that reads its styleable attributes during construction and passes them to
 * AttributeHelper.applyBaseAttributes. It also holds a DrawableCreator that is set through the
 * BaseDialogManager interface and returned by getDrawableCreator.
 */
package com.rendalor.ui.widget;

import attribute.AttributeHelper;
import attribute.BaseDialogManager;

import drawable.DrawableCreator;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.rendalor.ui.R;

public class AttributeFrameLayout extends FrameLayout implements BaseDialogManager {

    /**
     * Null until set; the field is public, so code can also write it directly, not only through
     * setDrawableCreator.
     */
    public DrawableCreator drawableCreator;

    public DrawableCreator getDrawableCreator() {
        return drawableCreator;
    }

    public AttributeFrameLayout(Context context) {
        this(context, null);
    }

    public AttributeFrameLayout(Context context, AttributeSet attrs) {
        // A default style attribute of 0 means no default style is looked up for this layout.
        this(context, attrs, 0);
    }

    public AttributeFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray attributeArray = context.obtainStyledAttributes(attrs, R.styleable.AttributeFrameLayout);
        AttributeHelper.applyBaseAttributes(attributeArray, this);
    }

    @Override
    public void setDrawableCreator(DrawableCreator drawableCreator) {
        this.drawableCreator = drawableCreator;
    }
}
