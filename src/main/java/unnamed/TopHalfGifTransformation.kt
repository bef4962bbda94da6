/*
 * Glide transformation that keeps only the top half of the source bitmap and has one fixed cache
 * identity.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import androidx.compose.runtime.internal.StabilityInferred
import com.bumptech.glide.util.Util
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

@StabilityInferred(parameters = 0)
class TopHalfGifTransformation : BitmapTransformation() {
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Size comes from the source, not outWidth/outHeight; a 200×301 source gives 200×150.
        val height = toTransform.height / 2
        val width = toTransform.width
        val bitmap = pool[width, height, toTransform.config]
        val canvas = Canvas(bitmap)
        val paint = Paint()
        // Drawing at the origin onto the half-height bitmap clips away the lower half.
        canvas.drawBitmap(toTransform, 0f, 0f, paint)
        return bitmap
    }

    override fun equals(other: Any?): Boolean {
        return other is TopHalfGifTransformation
    }

    /**
     * All instances are equal and share one constant hash.
     */
    override fun hashCode(): Int {
        return Util.hashCode(-1018566506)
    }

    companion object {
        private val ID = "com.example.TopHalfGifTransformation"
        /**
         * These bytes alone form the disk cache key, so changed output needs a new ID.
         */
        private val ID_BYTES = ID.toByteArray(Key.CHARSET)
    }
}
