/*
 * Scales pages toward mMinScale and dims them as they leave the centre of a ViewPager2. The
 * position argument is 0 for the centred page and ±1 one page away. Past ±1 a page stays at
 * mMinScale with alpha 0.6, and in between, scale moves linearly while alpha goes from 1 to 0.9.
 */
package com.selvobex.cn.ui.onboarding.ob2.widget

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class ScaleInTransformer(private val mMinScale: Float) :
    ViewPager2.PageTransformer {

    companion object {}

    override fun transformPage(view: View, position: Float) {
        val pageWidth = view.width
        val pageHeight = view.height
        view.pivotY = (pageHeight / 2).toFloat()
        view.pivotX = (pageWidth / 2).toFloat()
        if (position <= -1.0f) {
            view.alpha = 0.6f
            view.scaleX = mMinScale
            view.scaleY = mMinScale
            view.pivotX = pageWidth.toFloat()
        } else if (position < 1.0f) {
            if (position < 0.0f) {
                val scaleFactor = 1.0f + position
                view.scaleX = mMinScale + (1.0f - mMinScale) * scaleFactor
                view.scaleY = mMinScale + (1.0f - mMinScale) * scaleFactor

                // The pivot moves from the centre toward the right edge. At -0.5 it sits at 0.75
                // of the width and the scale is halfway between mMinScale and 1.
                view.pivotX = pageWidth * (0.5f * (1.0f - position))
                view.alpha = (0.1 * (1 + position) + 0.9).toFloat()
            } else {
                val scaleFactor = 1.0f - position
                view.scaleX = mMinScale + (1.0f - mMinScale) * scaleFactor
                view.scaleY = mMinScale + (1.0f - mMinScale) * scaleFactor

                // The mirror case: the pivot moves from the centre toward the left edge as
                // position grows.
                view.pivotX = pageWidth * (0.5f * scaleFactor)
                view.alpha = (0.1 * (1 - position) + 0.9).toFloat()
            }
        } else {
            view.alpha = 0.6f
            view.pivotX = 0f
            view.scaleX = mMinScale
            view.scaleY = mMinScale
        }
    }
}
