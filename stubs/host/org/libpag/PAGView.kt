package org.libpag

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView

/**
 * Test stand-in of libpag's PAGView (on the test class path ahead of the SDK): libpag draws through native code that
 * the JVM host lacks, and Robolectric cannot instrument the SDK's classes, so in tests the view stays blank.
 */
open class PAGView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    TextureView(context, attrs, defStyle) {
    private var playing = false

    fun play() { playing = true }
    fun stop() { playing = false }
    fun isPlaying() = playing
    fun setRepeatCount(count: Int) {}
    fun setComposition(composition: PAGComposition?) {}
    fun setProgress(progress: Double) {}
    fun addListener(listener: PAGViewListener?) {}
    fun flush() = false

    interface PAGViewListener {
        fun onAnimationStart(view: PAGView)
        fun onAnimationEnd(view: PAGView)
        fun onAnimationCancel(view: PAGView)
        fun onAnimationRepeat(view: PAGView)
        fun onAnimationUpdate(view: PAGView)
    }
}
