/*
 * Glide request listener that, once an animated WebP or GIF drawable is ready, sets how many times
 * it loops and registers a one-shot callback that runs the caller's action when the animation
 * finishes. Other drawable types pass through untouched, so the action never fires for them. Both
 * callbacks return false, so Glide still delivers the resource or error to the target itself.
 */
package component.selvobex.glide

import android.graphics.drawable.Drawable
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * The loopCount default of 1 plays the animation once before the end action runs.
 */
class WebpResourceReadListener(
    private val loopCount: Int = 1,
    private val onAnimationEnd: (() -> Unit)? = null
) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        resource?.let {
            when (it) {
                is WebpDrawable -> {
                    // This must be set before Glide hands the drawable to the target, which then
                    // starts it.
                    it.setLoopCount(loopCount)
                    it.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                        override fun onAnimationEnd(drawable: Drawable) {
                            super.onAnimationEnd(drawable)
                            // Dropping every callback on this drawable keeps the action from
                            // running again if the drawable is restarted later.
                            it.clearAnimationCallbacks()
                            onAnimationEnd?.invoke()
                        }
                    })
                }

                is GifDrawable -> {
                    it.setLoopCount(loopCount)
                    it.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                        override fun onAnimationEnd(drawable: Drawable) {
                            super.onAnimationEnd(drawable)
                            it.clearAnimationCallbacks()
                            onAnimationEnd?.invoke()
                        }
                    })
                }
            }
        }
        // Returning false lets Glide set the drawable on the target, and that step is what starts
        // the animation.
        return false
    }


}
