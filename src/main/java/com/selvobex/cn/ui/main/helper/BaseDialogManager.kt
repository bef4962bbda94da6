/*
 * Base for dialog managers. It holds the bound activity and the volatile state, type and isWorking
 * flags, and has no-op show hooks for subclasses to override. A shared helper shrinks a bitmap's
 * JPEG output by lowering its quality.
 */
package com.selvobex.cn.ui.main.helper

import android.graphics.Bitmap
import com.selvobex.cn.ui.MainActivity
import java.io.ByteArrayOutputStream

open class BaseDialogManager {
    var activity: MainActivity? = null

    @Volatile
    var state = -1

    open fun show(type: Int = 0) {

    }

    companion object {
        @JvmStatic
        var isRunning = false

        /**
         * JPEG bytes of the bitmap, at lower quality until they fit in maxBytes (or quality 10).
         */
        @JvmStatic
        fun compressBitmap(bitmap: Bitmap?, maxBytes: Int): ByteArray {
            // A null bitmap gives an empty array, not an exception.
            if (bitmap == null) return ByteArray(0)
            var quality = 100
            var bytes: ByteArray
            do {
                val stream = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)
                bytes = stream.toByteArray()
                // Qualities run 100, 90 and so on down to 10, so there are at most ten attempts.
                // With maxBytes 0, all ten run and the quality-10 bytes are returned even if they
                // are still too large.
                quality -= 10
            } while (bytes.size > maxBytes && quality >= 10)
            return bytes
        }
    }

    @Volatile
    var isWorking = false

    /**
     * Subclasses call this so a blocked showPlanDialog run can start again.
     */
    open fun reset() {
        isWorking = false
    }

    @Volatile
    var type = 0

    open suspend fun showPlanDialog() {

    }

}
