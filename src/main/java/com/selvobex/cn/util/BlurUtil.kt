/*
 * Blurs a downscaled, mutable ARGB_8888 copy of the bitmap and leaves the source untouched. doBlur
 * reads the pixels into one array, and blurPass averages them with a sliding window along rows and
 * then along columns of that same array. The result is written back into the copy, and past the
 * borders the edge pixel is repeated.
 */
package com.selvobex.cn.util

import android.graphics.Bitmap

/**
 * Blurs cover images: the bitmap is scaled down by [scale], then box-blurred with [radius]
 * (clamped to the scaled size) in a horizontal and a vertical pass.
 */
object BlurUtil {

    fun doBlur(source: Bitmap, scale: Int, radius: Int): Bitmap {
        // A scale of 0 or less is treated as 1, and each side keeps at least one pixel. For
        // example, a 1080x720 bitmap with scale 4 becomes 270x180.
        val step = scale.coerceAtLeast(1)
        val width = (source.width / step).coerceAtLeast(1)
        val height = (source.height / step).coerceAtLeast(1)
        val bitmap = Bitmap.createScaledBitmap(source, width, height, true).copy(Bitmap.Config.ARGB_8888, true)
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        // In the row pass, pixels along a line are 1 apart and lines are width apart. The column
        // pass swaps these two steps.
        blurPass(pixels, width, height, radius.coerceIn(1, width), 1, width)
        blurPass(pixels, height, width, radius.coerceIn(1, height), width, 1)
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }

    /** One running-sum pass along lines of [length] pixels ([stride] apart), [lines] lines [lineStep] apart. */
    private fun blurPass(pixels: IntArray, length: Int, lines: Int, radius: Int, stride: Int, lineStep: Int) {
        // Each line is copied out first, because pixels is overwritten in place while later window
        // positions still need the original values.
        val line = IntArray(length)
        for (l in 0 until lines) {
            val base = l * lineStep
            for (i in 0 until length) line[i] = pixels[base + i * stride]
            var a = 0; var r = 0; var g = 0; var b = 0
            for (i in -radius..radius) {
                val p = line[i.coerceIn(0, length - 1)]
                a += p ushr 24; r += (p shr 16) and 0xff; g += (p shr 8) and 0xff; b += p and 0xff
            }
            val div = radius * 2 + 1
            for (i in 0 until length) {
                // Each channel is the window sum divided by 2*radius+1, so with radius 2 every
                // pixel averages five. The window then slides by dropping index i-radius and
                // adding i+radius+1, both clamped to the line.
                pixels[base + i * stride] = ((a / div) shl 24) or ((r / div) shl 16) or ((g / div) shl 8) or (b / div)
                val out = line[(i - radius).coerceIn(0, length - 1)]
                val inp = line[(i + radius + 1).coerceIn(0, length - 1)]
                a += (inp ushr 24) - (out ushr 24)
                r += ((inp shr 16) and 0xff) - ((out shr 16) and 0xff)
                g += ((inp shr 8) and 0xff) - ((out shr 8) and 0xff)
                b += (inp and 0xff) - (out and 0xff)
            }
        }
    }
}
