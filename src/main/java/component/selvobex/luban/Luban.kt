/*
 * Collects files with load, then get compresses each one in order. Files up to 100 KB come back
 * untouched. Larger ones are decoded at the sample size from computeSize, turned upright from EXIF
 * and written as a quality-60 JPEG under the cache directory. The builder keeps its list, so a
 * second get compresses the same files again into new files.
 */
package component.selvobex.luban

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

/**
 * Image compression in the manner of Luban (top.zibin:Luban, not served here):
 * `Luban.with(context).load(file).get()` samples each image down by Luban's size rule, turns it
 * upright from its EXIF orientation and writes it as a JPEG in the cache directory. Files under
 * 100 KB are returned as they are.
 */
class Luban private constructor(private val context: Context) {

    private val files = ArrayList<File>()

    fun load(file: File): Luban {
        files.add(file)
        return this
    }

    /**
     * A decode failure throws and stops the whole list, but files already written stay in the
     * cache.
     */
    @Throws(IOException::class)
    fun get(): List<File> = files.map { compress(it) }

    private fun compress(source: File): File {
        // Checked before any decoding. A missing file has length 0 and is also returned as it is.
        if (source.length() <= IGNORE_BY_BYTES) return source
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // The bounds-only pass allocates no pixels and returns null by design; only outWidth and
        // outHeight are used.
        BitmapFactory.decodeFile(source.absolutePath, bounds)
        val options = BitmapFactory.Options().apply {
            // BitmapFactory rounds a sample size that is not a power of two down to one, so 3
            // decodes at half size.
            inSampleSize = computeSize(bounds.outWidth, bounds.outHeight)
        }
        var bitmap = BitmapFactory.decodeFile(source.absolutePath, options)
            ?: throw IOException("can't decode ${source.name}")
        // Only the three pure rotations are handled. Mirrored orientations fall to 0 and stay as
        // decoded.
        val degrees = when (ExifInterface(source.absolutePath)
            .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }
        if (degrees != 0) {
            val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
            // With 90 or 270 degrees, width and height swap in the new bitmap.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }
        val dir = File(context.cacheDir, "luban_disk_cache").apply { mkdirs() }
        // The time in ms plus a random 0–999 suffix, so files made in the same millisecond usually
        // get different names.
        val target = File(dir, "${System.currentTimeMillis()}${(Math.random() * 1000).toInt()}.jpg")
        FileOutputStream(target).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 60, it) }
        // Released right after writing, because the caller only gets the file.
        bitmap.recycle()
        return target
    }

    /**
     * Luban's sample size: by the short/long side ratio and the long side, e.g. a 3000x4000 photo
     * gives 2.
     */
    private fun computeSize(width: Int, height: Int): Int {
        // Odd sides are made even first, e.g. 3001 becomes 3002.
        val srcWidth = if (width % 2 == 1) width + 1 else width
        val srcHeight = if (height % 2 == 1) height + 1 else height
        val longSide = max(srcWidth, srcHeight)
        val shortSide = min(srcWidth, srcHeight)
        // A failed bounds decode leaves the sides at -1, and -1 % 2 is -1, so the long side stays
        // negative and this returns 1.
        if (longSide <= 0) return 1
        val scale = shortSide.toFloat() / longSide
        // For example, 1080x1920 has a scale of exactly 0.5625 and goes to the second branch,
        // where 1920/1280 gives 1. A very thin 1000x10000 image goes to the third branch:
        // ceil(10000/12800) = 1.
        return if (scale <= 1 && scale > 0.5625f) {
            when {
                longSide < 1664 -> 1
                longSide < 4990 -> 2
                // A long side of exactly 4990 misses both ranges and takes the else branch, where
                // 4990/1280 gives 3.
                longSide in 4991..10239 -> 4
                else -> max(1, longSide / 1280)
            }
        } else if (scale <= 0.5625f && scale > 0.5f) {
            max(1, longSide / 1280)
        } else {
            ceil(longSide / (1280.0 / scale)).toInt().coerceAtLeast(1)
        }
    }

    companion object {
        /**
         * 102400 bytes; a file of exactly this size is still returned untouched.
         */
        private const val IGNORE_BY_BYTES = 100 * 1024L

        /**
         * Each call returns a new builder with an empty file list.
         */
        fun with(context: Context): Luban = Luban(context)
    }
}
