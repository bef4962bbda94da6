@file:JvmName("WebpResourceReadListenerKt")

package component.selvobex.glide

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.request.RequestOptions
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop

suspend fun Context.loadWebp(
    resourceId: Int, imageView: ImageView, loopCount: Int = 1
): Boolean {
    // Resumes with true only when the animation ends; a failed load or a non-animated image leaves
    // the caller suspended until cancelled.
    return suspendCancellableCoroutine { coroutine ->
        val src = CenterCrop()
        Glide.with(this)
            .load(resourceId)
            .apply(RequestOptions().skipMemoryCache(true))
            .optionalTransform(src)
            .optionalTransform(
                WebpDrawable::class.java,
                WebpDrawableTransformation(src)
            )
            .listener(WebpResourceReadListener(loopCount) {
                // The end callback can fire after cancellation, and resuming a finished
                // continuation would throw.
                if (coroutine.isActive) {
                    coroutine.resume(true)
                }
            })
            .into(imageView)
    }
}

/**
 * Same WebP decoding as loadWebp but fire-and-forget, with the default loop count and no end
 * notification.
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
