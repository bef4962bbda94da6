/*
 * Lets applyBaseAttributes hand a new DrawableCreator to each view that implements it.
 */
package attribute;

import drawable.DrawableCreator;

/**
 * Implemented by the Attribute* widgets, which keep the DrawableCreator made for them at
 * inflation.
 */
public interface BaseDialogManager {

    void setDrawableCreator(DrawableCreator drawableCreator);
}
