/*
 * An EditText whose constructor reads the AttributeEditText styleable and passes it to the
 * compound step, then to the base step. The base step may replace the background with a shape and
 * stores a DrawableCreator in the view.
 */
package com.rendalor.ui.widget;

import attribute.AttributeHelper;
import attribute.BaseDialogManager;

import drawable.DrawableCreator;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.rendalor.ui.R;

/**
 * An EditText that applies its styled attributes, like the other Attribute widgets.
 */
public class AttributeEditText extends AppCompatEditText implements BaseDialogManager {
    /**
     * Set during construction by applyBaseAttributes, so it is non-null once the constructor
     * returns.
     */
    public DrawableCreator drawableCreator;

    public DrawableCreator getDrawableCreator() {
        return drawableCreator;
    }

    public AttributeEditText(Context context) {
        this(context, null);
    }

    public AttributeEditText(Context context, AttributeSet attrs) {
        // Defaults to appcompat's editTextStyle, so an instance made in code keeps the usual
        // EditText look.
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public AttributeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray attributeArray = context.obtainStyledAttributes(attrs, R.styleable.AttributeEditText);
        AttributeHelper.applyCompoundAttributes(attributeArray, this);
        AttributeHelper.applyBaseAttributes(attributeArray, this);
    }

    @Override
    public void setDrawableCreator(DrawableCreator drawableCreator) {
        this.drawableCreator = drawableCreator;
    }
}
