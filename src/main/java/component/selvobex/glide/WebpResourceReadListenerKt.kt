/*
 * Loads a drawable resource into an ImageView through Glide, skipping the memory cache and
 * center-cropping both plain images and animated WebP frames. loadWebp suspends the caller until
 * the load settles. It attaches two listeners that can each resume the coroutine, and an isActive
 * check means only the first one resumes it. A cancelled coroutine is never resumed. showWebp runs
 * the same request without waiting or listeners. The JvmName makes Java callers see these
 * functions on a class named WebpResourceReadListenerKt.
 */
@file:JvmName("WebpResourceReadListenerKt")

package component.selvobex.glide

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop

suspend fun Context.loadWebp(
    resourceId: Int, imageView: ImageView, loopCount: Int = 1
): Boolean {
    // Resumes with true when the animation ends, or at once for an image with no animation; a
    // failed load resumes with false.
    return suspendCancellableCoroutine { coroutine ->
        val src = CenterCrop()
        // Glide.with(this) scopes the request to the receiver context's lifecycle.
        Glide.with(this)
            .load(resourceId)
            .apply(RequestOptions().skipMemoryCache(true))
            .optionalTransform(src)
            .optionalTransform(
                WebpDrawable::class.java,
                WebpDrawableTransformation(src)
            )
            .listener(WebpResourceReadListener(loopCount) {
                // After the first resume isActive is false, so a second resume attempt is skipped.
                if (coroutine.isActive) {
                    coroutine.resume(true)
                }
            })
            .addListener(object : RequestListener<Drawable> {
                // A failed load resumes with false; returning false still lets Glide show any
                // error drawable.
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    if (coroutine.isActive) coroutine.resume(false)
                    return false
                }

                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    // Only an animation reports its end through the listener above.
                    if (resource !is WebpDrawable && resource !is GifDrawable && coroutine.isActive) coroutine.resume(true)
                    // Returning false lets Glide place the image, and for animations that also
                    // starts playback.
                    return false
                }
            })
            .into(imageView)
    }
}

/**
 * This load has no listener, so the caller gets no signal when the image loads or the animation
 * ends.
 */
fun Context.showWebp(resourceId: Int, imageView: ImageView) {
    val src = CenterCrop()
    Glide.with(this)
        .load(resourceId)
        .apply(RequestOptions().skipMemoryCache(true))
        .optionalTransform(src)
        .optionalTransform(
            WebpDrawable::class.java,
            WebpDrawableTransformation(src)
        )
        .into(imageView)
}
