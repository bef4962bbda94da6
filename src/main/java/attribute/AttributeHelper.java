/*
 * Turns a widget's shape attributes into a GradientDrawable background and tints drawables.
 * applyBaseAttributes first gives BaseDialogManager views a fresh DrawableCreator. If any shape
 * attribute is set, it then picks a gradient or solid fill, corner radii and an optional stroke,
 * and sets the result as the background. The compound and image steps read nothing, so the array
 * stays open for it.
 */
package attribute;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.graphics.drawable.DrawableCompat;

import com.rendalor.ui.R;

import drawable.DrawableCreator;

/**
 * Applies the styled attributes of the Attribute* widgets. Each widget applies its own kind of
 * attributes first and the base attributes last, so the base step recycles the array. Every
 * Attribute* styleable holds the same attributes, so the AttributeView indices fit each of them.
 */
public final class AttributeHelper {

    private AttributeHelper() {
    }

    public static void applyBaseAttributes(TypedArray attributeArray, View view) {
        // Every view passed here that implements BaseDialogManager gets a new DrawableCreator;
        // other views get none.
        if (view instanceof BaseDialogManager) {
            ((BaseDialogManager) view).setDrawableCreator(new DrawableCreator());
        }
        // Any shape attribute gives the view its own GradientDrawable background, which the code
        // then recolours per view.
        int[] shape = {R.styleable.AttributeView_ui_corner_radius, R.styleable.AttributeView_ui_top_left_radius,
                R.styleable.AttributeView_ui_top_right_radius, R.styleable.AttributeView_ui_bottom_left_radius,
                R.styleable.AttributeView_ui_bottom_right_radius, R.styleable.AttributeView_ui_solid_color,
                R.styleable.AttributeView_ui_stroke_color, R.styleable.AttributeView_ui_stroke_width,
                R.styleable.AttributeView_ui_gradient_start_color, R.styleable.AttributeView_ui_gradient_end_color};
        // hasShape becomes true if at least one listed attribute has a value, so a stroke colour
        // alone replaces the background, though no stroke is drawn without a width.
        boolean hasShape = false;
        for (int index : shape) {
            hasShape |= attributeArray.hasValue(index);
        }
        if (hasShape) {
            GradientDrawable background = new GradientDrawable();
            // A gradient start colour takes precedence: when it is set, ui_solid_color is not read
            // at all.
            if (attributeArray.hasValue(R.styleable.AttributeView_ui_gradient_start_color)) {
                // Angles run counter-clockwise from left-to-right in steps of 45, as in a shape's gradient.
                GradientDrawable.Orientation[] byAngle = {GradientDrawable.Orientation.LEFT_RIGHT,
                        GradientDrawable.Orientation.BL_TR, GradientDrawable.Orientation.BOTTOM_TOP,
                        GradientDrawable.Orientation.BR_TL, GradientDrawable.Orientation.RIGHT_LEFT,
                        GradientDrawable.Orientation.TR_BL, GradientDrawable.Orientation.TOP_BOTTOM,
                        GradientDrawable.Orientation.TL_BR};
                int angle = attributeArray.getInt(R.styleable.AttributeView_ui_gradient_angle, 0);
                // The angle is brought into 0..359 and divided by 45, rounding down: 90 gives
                // index 2 (BOTTOM_TOP), -90 becomes 270 and index 6 (TOP_BOTTOM), and 100 also
                // gives index 2.
                background.setOrientation(byAngle[(angle % 360 + 360) % 360 / 45]);
                // An unset end colour reads as 0.
                background.setColors(new int[]{attributeArray.getColor(R.styleable.AttributeView_ui_gradient_start_color, 0),
                        attributeArray.getColor(R.styleable.AttributeView_ui_gradient_end_color, 0)});
            } else {
                background.setColor(attributeArray.getColor(R.styleable.AttributeView_ui_solid_color, 0));
            }
            float radius = attributeArray.getDimension(R.styleable.AttributeView_ui_corner_radius, 0f);
            // Each corner falls back to ui_corner_radius: a corner radius of 8dp with a top-left
            // radius of 0 gives 0 at top-left and 8dp at the other three.
            float topLeft = attributeArray.getDimension(R.styleable.AttributeView_ui_top_left_radius, radius);
            float topRight = attributeArray.getDimension(R.styleable.AttributeView_ui_top_right_radius, radius);
            float bottomRight = attributeArray.getDimension(R.styleable.AttributeView_ui_bottom_right_radius, radius);
            float bottomLeft = attributeArray.getDimension(R.styleable.AttributeView_ui_bottom_left_radius, radius);
            // setCornerRadii takes an x and a y radius per corner, clockwise from top-left, so
            // each value appears twice and bottom-right comes before bottom-left.
            background.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
            if (attributeArray.hasValue(R.styleable.AttributeView_ui_stroke_width)) {
                background.setStroke(attributeArray.getDimensionPixelSize(R.styleable.AttributeView_ui_stroke_width, 0),
                        attributeArray.getColor(R.styleable.AttributeView_ui_stroke_color, 0));
            }
            view.setBackground(background);
        }
        // After this the array is invalid, so a caller must read any attribute of its own before
        // calling here.
        attributeArray.recycle();
    }

    public static void applyCompoundAttributes(TypedArray attributeArray, TextView view) {
        // No compound-drawable attribute is read here; the drawables keep what the layout gave.
    }

    public static void applyImageAttributes(TypedArray attributeArray, ImageView view) {
        // No image attribute is read here; the image keeps what the layout gave.
    }

    /**
     * A null drawable is left alone.
     */
    public static void setDrawableTint(Drawable drawable, @ColorInt int color) {
        if (drawable != null) {
            DrawableCompat.setTint(drawable, color);
        }
    }
}
