/*
 * A LinearLayout that reads its styleable attributes during construction and passes them to
 * AttributeHelper.applyBaseAttributes. It also stores a DrawableCreator given through the
 * BaseDialogManager interface and returns it from getDrawableCreator.
 */
package com.rendalor.ui.widget;

import attribute.AttributeHelper;
import attribute.BaseDialogManager;

import drawable.DrawableCreator;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.rendalor.ui.R;

public class AttributeLinearLayout extends LinearLayout implements BaseDialogManager {

    /**
     * Null until set; because the field is public, it can be assigned without setDrawableCreator.
     */
    public DrawableCreator drawableCreator;

    public DrawableCreator getDrawableCreator() {
        return drawableCreator;
    }

    public AttributeLinearLayout(Context context) {
        this(context, null);
    }

    public AttributeLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AttributeLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // The one-argument constructor reaches here with attrs null, so values then come from the
        // theme only.
        TypedArray attributeArray = context.obtainStyledAttributes(attrs, R.styleable.AttributeLinearLayout);
        AttributeHelper.applyBaseAttributes(attributeArray, this);
    }

    @Override
    public void setDrawableCreator(DrawableCreator drawableCreator) {
        this.drawableCreator = drawableCreator;
    }
}
