/*
 * A ScrollView that resolves its styleable attributes during construction and passes them to
 * AttributeHelper.applyBaseAttributes. It also keeps a DrawableCreator given through the
 * BaseDialogManager interface, so callers can read it back.
 */
package com.rendalor.ui.widget;

import attribute.AttributeHelper;
import attribute.BaseDialogManager;

import drawable.DrawableCreator;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.rendalor.ui.R;

public class AttributeScrollView extends ScrollView implements BaseDialogManager {

    /**
     * Null until set, and it can be written directly because the field is public.
     */
    public DrawableCreator drawableCreator;

    public DrawableCreator getDrawableCreator() {
        return drawableCreator;
    }

    public AttributeScrollView(Context context) {
        this(context, null);
    }

    public AttributeScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AttributeScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // When the view is built in code, attrs is null and only theme values are resolved.
        TypedArray attributeArray = context.obtainStyledAttributes(attrs, R.styleable.AttributeScrollView);
        AttributeHelper.applyBaseAttributes(attributeArray, this);
    }

    @Override
    public void setDrawableCreator(DrawableCreator drawableCreator) {
        this.drawableCreator = drawableCreator;
    }
}
