/*
 * An AppCompatImageButton that resolves its styleable attributes when it is built and applies the
 * image attributes first, then the base attributes, through AttributeHelper. setImageDrawableColor
 * tints whatever drawable is currently shown, and a DrawableCreator is stored for
 * BaseDialogManager callers.
 */
package com.rendalor.ui.widget;

import attribute.AttributeHelper;
import attribute.BaseDialogManager;

import drawable.DrawableCreator;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

import com.rendalor.ui.R;

/**
 * <p>An ImageButton that applies its styled attributes and
 * supports tinting its drawable
 */
public class AttributeImageButton extends AppCompatImageButton implements BaseDialogManager {

    /**
     * Null until set; the field is public, so it can be written without setDrawableCreator.
     */
    public DrawableCreator drawableCreator;

    public DrawableCreator getDrawableCreator() {
        return drawableCreator;
    }

    public AttributeImageButton(Context context) {
        this(context, null);
    }

    public AttributeImageButton(Context context, AttributeSet attrs) {
        // Chaining with imageButtonStyle keeps the theme's image-button styling that the
        // two-argument AppCompatImageButton constructor would apply; passing 0 here would drop it.
        this(context, attrs, androidx.appcompat.R.attr.imageButtonStyle);
    }

    public AttributeImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray attributeArray = context.obtainStyledAttributes(attrs, R.styleable.AttributeImageButton);
        // Both helper calls read the same TypedArray, obtained with this class's styleable, and
        // this call runs first.
        AttributeHelper.applyImageAttributes(attributeArray, this);
        AttributeHelper.applyBaseAttributes(attributeArray, this);
    }

    /**
     * Set the drawable tint color
     *
     * @param color The new color
     */
    public void setImageDrawableColor(int color) {
        // Unlike the compound-drawable color setters in the text widgets, a color of 0 is passed
        // straight through here instead of being skipped.
        AttributeHelper.setDrawableTint(getDrawable(), color);
    }

    @Override
    public void setDrawableCreator(DrawableCreator drawableCreator) {
        this.drawableCreator = drawableCreator;
    }
}
