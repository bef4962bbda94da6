/*
 * A ConstraintLayout that reads its own styleable attributes while it is being built and passes
 * them to AttributeHelper.applyBaseAttributes. It also keeps whatever DrawableCreator it is given
 * through BaseDialogManager, so callers can read it back.
 */
package com.rendalor.ui.widget;

import attribute.AttributeHelper;
import attribute.BaseDialogManager;

import drawable.DrawableCreator;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rendalor.ui.R;

public class AttributeConstraintLayout extends ConstraintLayout implements BaseDialogManager {

    /**
     * Stays null until setDrawableCreator runs or a caller assigns it directly, because the field
     * is public.
     */
    public DrawableCreator drawableCreator;

    public DrawableCreator getDrawableCreator() {
        return drawableCreator;
    }

    public AttributeConstraintLayout(Context context) {
        this(context, null);
    }

    public AttributeConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AttributeConstraintLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // When the view is built in code, attrs is null, so only theme values are resolved.
        TypedArray attributeArray = context.obtainStyledAttributes(attrs, R.styleable.AttributeConstraintLayout);
        AttributeHelper.applyBaseAttributes(attributeArray, this);
    }

    @Override
    public void setDrawableCreator(DrawableCreator drawableCreator) {
        this.drawableCreator = drawableCreator;
    }
}
