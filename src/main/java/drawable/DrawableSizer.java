/*
 * Holds one fixed size and stamps it onto drawables as bounds.
 */
package drawable;

import android.graphics.drawable.Drawable;

/**
 * A width and height in pixels given to a compound drawable.
 */
public class DrawableSizer {

    private final int width;
    private final int height;

    public DrawableSizer(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * A null drawable is left alone.
     */
    public void applyTo(Drawable drawable) {
        if (drawable != null) {
            // Anchored at 0,0 and ignoring the intrinsic size, so a compound drawable is drawn at
            // exactly this size.
            drawable.setBounds(0, 0, width, height);
        }
    }
}
