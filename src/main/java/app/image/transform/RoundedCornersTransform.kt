/*
 * A Glide bitmap transformation that fills a rounded rectangle with the source image through a
 * shader and strokes a border over the same outline. transform ignores the requested size and
 * passes the source to roundCorners. roundCorners builds the image paint and stroke paint and
 * hands both to drawRoundedBorder. equals and hashCode compare all three settings.
 */
package app.image.transform

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import androidx.annotation.ColorInt
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.util.Util
import java.nio.ByteBuffer
import java.security.MessageDigest

class RoundedCornersTransform(
    val radius: Float = 0f,
    @ColorInt val borderColor: Int = 0,
    val borderWidth: Float = 0f
) : BitmapTransformation() {

    constructor(radius: Int, @ColorInt borderColor: Int = 0, borderWidth: Int = 0) :
            this(radius.toFloat(), borderColor, borderWidth.toFloat())

    companion object {
        // @JvmField exposes these bytes as a plain static field; they open every key written by
        // updateDiskCacheKey.
        @JvmField
        val ID_BYTES =
            "com.bumptech.glide.load.resource.bitmap.BorderRoundedCorners".toByteArray(Key.CHARSET)
    }
    /**
     * The radius goes into the key truncated to an int: radii 8.0 and 8.9 both write the
     * same four bytes. The border colour and width follow it.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        val radiusData = ByteBuffer.allocate(4).putInt(radius.toInt()).array()
        messageDigest.update(radiusData)
        // Eight bytes in total: the colour int, then the width float, four bytes each.
        messageDigest.update(ByteBuffer.allocate(8).putInt(borderColor).putFloat(borderWidth).array())
    }

    /**
     * outWidth and outHeight are unused, so the result always keeps the source's dimensions.
     */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap? {
        return roundCorners(pool, toTransform)
    }

    fun drawRoundedBorder(
        canvas: Canvas,
        paint: Paint,
        width: Float,
        height: Float,
        borderPaint: Paint
    ) {
        // Half the stroke width keeps the centred stroke inside the bitmap. For example, width 4
        // on a 100x100 bitmap gives an outline from 2 to 98.
        val borderInset = borderWidth / 2
        val path = Path()
        val radii = FloatArray(8)

        // One bit per corner; all four corners are rounded
        var corners = 0b1111

        // Corner i, from 3 down to 0, reads the lowest bit and writes its x and y radius into
        // slots 2i and 2i+1. With 0b1111, all eight slots get radius.
        for (i in 3 downTo 0) {
            radii[i * 2 + 0] = (if ((corners and 0b1) > 0) this.radius else 0f).also {
                radii[i * 2 + 1] = if ((corners and 0b1) > 0) this.radius else 0f
            }
            corners = corners ushr 1
        }

        path.addRoundRect(
            RectF(
                borderInset,
                borderInset,
                width - borderInset,
                height - borderInset
            ),
            radii, Path.Direction.CW
        )

        // The image fill is drawn first so the border stroke lies on top of it.
        canvas.drawPath(path, paint)
        canvas.drawPath(path, borderPaint)
    }

    fun roundCorners(pool: BitmapPool, source: Bitmap?): Bitmap? {
        // A null source yields null, not a bitmap.
        if (source == null) return null

        // A new bitmap is created only when the pool returns null. Either way it has the source's
        // size.
        val bitmap = pool.get(
            source.width,
            source.height,
            Bitmap.Config.ARGB_8888
        ) ?: Bitmap.createBitmap(
            source.width,
            source.height,
            Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(bitmap)
        val paint = Paint().apply {
            // The shader maps source pixels at their own coordinates, so the path fill shows the
            // source unscaled.
            shader = BitmapShader(
                source,
                Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP
            )
            isAntiAlias = true
        }

        val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = borderColor
            style = Paint.Style.STROKE
            strokeWidth = borderWidth
        }

        // Draw the rounded image and its border
        drawRoundedBorder(
            canvas,
            paint,
            source.width.toFloat(),
            source.height.toFloat(),
            borderPaint
        )

        return bitmap
    }
    override fun equals(other: Any?): Boolean {
        return other is RoundedCornersTransform && radius == other.radius &&
                borderColor == other.borderColor && borderWidth == other.borderWidth
    }

    /**
     * Equal radii and border settings give equal hashes, which matches equals.
     */
    override fun hashCode(): Int {
        // Constant seed combined with the radius and border hashes
        return Util.hashCode(-2104504858,
            Util.hashCode(radius, Util.hashCode(borderColor, Util.hashCode(borderWidth))))
    }
}
