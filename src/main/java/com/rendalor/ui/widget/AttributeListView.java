/*
 * A ListView that resolves its styleable attributes when it is built and passes them to
 * AttributeHelper.applyBaseAttributes. It also keeps a DrawableCreator set through
 * BaseDialogManager for later retrieval with getDrawableCreator.
 */
package com.rendalor.ui.widget;

import attribute.AttributeHelper;
import attribute.BaseDialogManager;

import drawable.DrawableCreator;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ListView;

import com.rendalor.ui.R;

public class AttributeListView extends ListView implements BaseDialogManager {

    /**
     * Null until set, and writable directly because the field is public.
     */
    public DrawableCreator drawableCreator;

    public DrawableCreator getDrawableCreator() {
        return drawableCreator;
    }

    public AttributeListView(Context context) {
        this(context, null);
    }

    public AttributeListView(Context context, AttributeSet attrs) {
        // Uses the platform listViewStyle, as ListView's own two-argument constructor does, so the
        // theme's list styling still applies.
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public AttributeListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray attributeArray = context.obtainStyledAttributes(attrs, R.styleable.AttributeListView);
        AttributeHelper.applyBaseAttributes(attributeArray, this);
    }

    @Override
    public void setDrawableCreator(DrawableCreator drawableCreator) {
        this.drawableCreator = drawableCreator;
    }
}
