package attribute;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.graphics.drawable.DrawableCompat;

import drawable.DrawableCreator;

/**
 * Applies the styled attributes of the Attribute* widgets. Each widget applies its own kind of
 * attributes first and the base attributes last, so the base step recycles the array.
 */
public final class AttributeHelper {

    private AttributeHelper() {
    }

    public static void applyBaseAttributes(TypedArray attributeArray, View view) {
        if (view instanceof BaseDialogManager) {
            ((BaseDialogManager) view).setDrawableCreator(new DrawableCreator());
        }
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
