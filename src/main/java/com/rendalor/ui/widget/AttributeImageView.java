/*
 * An AppCompatImageView that, once the superclass is built, applies its styleable image attributes
 * and then its base attributes through AttributeHelper. It exposes a tint setter for the current
 * drawable and stores a DrawableCreator given through BaseDialogManager.
 */
package com.rendalor.ui.widget;

import attribute.AttributeHelper;
import attribute.BaseDialogManager;

import drawable.DrawableCreator;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.rendalor.ui.R;

public class AttributeImageView extends AppCompatImageView implements BaseDialogManager {

    /**
     * Null until set; it is public and writable without the setter.
     */
    public DrawableCreator drawableCreator;

    public DrawableCreator getDrawableCreator() {
        return drawableCreator;
    }

    public AttributeImageView(Context context) {
        this(context, null);
    }

    public AttributeImageView(Context context, AttributeSet attrs) {
        // Passes 0 as the default style attribute, unlike AttributeImageButton, so no theme style
        // is looked up by default.
        this(context, attrs, 0);
    }

    public AttributeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray attributeArray = context.obtainStyledAttributes(attrs, R.styleable.AttributeImageView);
        AttributeHelper.applyImageAttributes(attributeArray, this);
        AttributeHelper.applyBaseAttributes(attributeArray, this);
    }

    /**
     * Set the drawable tint color
     *
     * @param color the new color
     */
    public void setImageDrawableColor(int color) {
        // Acts only on the drawable set at the time of the call, and passes a color of 0 on rather
        // than skipping it.
        AttributeHelper.setDrawableTint(getDrawable(), color);
    }

    @Override
    public void setDrawableCreator(DrawableCreator drawableCreator) {
        this.drawableCreator = drawableCreator;
    }
}
