/*
 * A plain View that reads its styleable attributes after the superclass is built and passes them
 * to AttributeHelper.applyBaseAttributes. It also stores a DrawableCreator set through
 * BaseDialogManager.
 */
package com.rendalor.ui.widget;

import attribute.AttributeHelper;
import attribute.BaseDialogManager;

import drawable.DrawableCreator;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.rendalor.ui.R;

public class AttributeView extends View implements BaseDialogManager {

    /**
     * Null until set; the field is public, so it can be assigned directly.
     */
    public DrawableCreator drawableCreator;

    public DrawableCreator getDrawableCreator() {
        return drawableCreator;
    }

    public AttributeView(Context context) {
        this(context, null);
    }

    public AttributeView(Context context, AttributeSet attrs) {
        // Passing 0 means no default style is looked up, so values come from the XML and the
        // theme.
        this(context, attrs, 0);
    }

    public AttributeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray attributeArray = context.obtainStyledAttributes(attrs, R.styleable.AttributeView);
        AttributeHelper.applyBaseAttributes(attributeArray, this);
    }

    @Override
    public void setDrawableCreator(DrawableCreator drawableCreator) {
        this.drawableCreator = drawableCreator;
    }
}
