package com.rendalor.ui.widget;

import attribute.AttributeHelper;
import attribute.BaseDialogManager;

import drawable.DrawableCreator;
import drawable.DrawableSizer;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.rendalor.ui.R;

/**
 * <p>A Button that applies its styled attributes and
 * supports tinting and resizing its compound drawables
 */
public class AttributeButton extends AppCompatButton implements BaseDialogManager {
    public DrawableCreator drawableCreator;


    public DrawableCreator getDrawableCreator() {
        return drawableCreator;
    }

    public AttributeButton(Context context) {
        this(context, null);
    }

    public AttributeButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AttributeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Compound attributes are applied before base attributes, so base attributes are applied
        // last and the order should be kept.
        TypedArray attributeArray = context.obtainStyledAttributes(attrs, R.styleable.AttributeButton);
        AttributeHelper.applyCompoundAttributes(attributeArray, this);
        AttributeHelper.applyBaseAttributes(attributeArray, this);
    }

    /**
     * Set the tint color of each of the compound drawables (left, top, right, bottom)
     *
     * @param leftColor Tint color for the drawable to the left of the text
     * @param topColor Tint color for the drawable above the text
     * @param rightColor Tint color for the drawable to the right of the text
     * @param bottomColor Tint color for the drawable below the text
     */
    public void setCompoundDrawablesColors(int leftColor, int topColor, int rightColor, int bottomColor) {
        // A color of 0 means leave this side untouched, so a fully transparent tint cannot be set
        // through this method.
        if(leftColor != 0) {
            // Indices 0 to 3 of getCompoundDrawables are left, top, right and bottom; a side may
            // hold no drawable.
            AttributeHelper.setDrawableTint(getCompoundDrawables()[0], leftColor);
        }

        if(topColor != 0) {
            AttributeHelper.setDrawableTint(getCompoundDrawables()[1], topColor);
        }

        if(rightColor != 0) {
            AttributeHelper.setDrawableTint(getCompoundDrawables()[2], rightColor);
        }

        if(bottomColor != 0) {
            AttributeHelper.setDrawableTint(getCompoundDrawables()[3], bottomColor);
        }
    }

    /**
     * Set the sizes of the compound drawables (left, top, right, bottom)
     *
     * @param left A left DrawableSizer
     * @param top A top DrawableSizer
     * @param right A right DrawableSizer
     * @param bottom A bottom DrawableSizer
     */
    public void setCompoundDrawablesSizes(DrawableSizer left, DrawableSizer top, DrawableSizer right, DrawableSizer bottom) {
        // A null sizer skips that side and keeps its current bounds.
        if(left != null) {
            left.applyTo(getCompoundDrawables()[0]);
        }

        if(top != null) {
            top.applyTo(getCompoundDrawables()[1]);
        }

        if(right != null) {
            right.applyTo(getCompoundDrawables()[2]);
        }

        if(bottom != null) {
            bottom.applyTo(getCompoundDrawables()[3]);
        }

        // Re-setting the same drawables makes the view pick up bounds changed by applyTo;
        // setCompoundDrawables uses the drawables' own bounds rather than resetting them to
        // intrinsic size.
        setCompoundDrawables(
                getCompoundDrawables()[0], getCompoundDrawables()[1],
                getCompoundDrawables()[2], getCompoundDrawables()[3]
        );
    }

    @Override
    public void setDrawableCreator(DrawableCreator drawableCreator) {
        this.drawableCreator = drawableCreator;
    }
}
