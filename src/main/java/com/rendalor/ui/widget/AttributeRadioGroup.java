/*
 * A RadioGroup that reads its styleable attributes during construction and passes them to
 * AttributeHelper.applyBaseAttributes. It also stores a DrawableCreator set through the
 * BaseDialogManager interface.
 */
package com.rendalor.ui.widget;

import attribute.AttributeHelper;
import attribute.BaseDialogManager;

import drawable.DrawableCreator;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RadioGroup;

import com.rendalor.ui.R;

public class AttributeRadioGroup extends RadioGroup implements BaseDialogManager {

    /**
     * Null until set; the field is public, so it can be assigned directly.
     */
    public DrawableCreator drawableCreator;

    public DrawableCreator getDrawableCreator() {
        return drawableCreator;
    }

    public AttributeRadioGroup(Context context) {
        this(context, null);
    }

    public AttributeRadioGroup(Context context, AttributeSet attrs) {
        // RadioGroup has no public constructor that takes a default style, so this constructor
        // calls super directly instead of chaining on.
        super(context, attrs);

        TypedArray attributeArray = context.obtainStyledAttributes(attrs, R.styleable.AttributeRadioGroup);
        AttributeHelper.applyBaseAttributes(attributeArray, this);
    }

    @Override
    public void setDrawableCreator(DrawableCreator drawableCreator) {
        this.drawableCreator = drawableCreator;
    }
}
