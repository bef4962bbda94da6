/*
 * Renders text as a black-and-white QR code bitmap of the requested pixel size: ZXing encodes it
 * into a width-by-height bit matrix, which is copied into an ARGB pixel array and then into a
 * Bitmap, while any exception is logged and returns null.
 */
package com.selvobex.cn.utils

import android.graphics.Bitmap
import androidx.compose.runtime.internal.StabilityInferred
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import java.util.Hashtable
import logging.ErrorLogger

@StabilityInferred(parameters = 0)
object QrCodeGenerator {
    fun createQrBitmap(content: String, width: Int, height: Int): Bitmap? {
        return try {
            val hints = Hashtable<EncodeHintType, Any>()

            // 设置二维码内容的编码
            hints[EncodeHintType.CHARACTER_SET] = "UTF-8"
            // Margin 0 removes ZXing's default quiet zone, so the code's modules reach the bitmap
            // edges.
            hints[EncodeHintType.MARGIN] = 0

            val bitMatrix = com.google.zxing.qrcode.QRCodeWriter().encode(
                content,
                BarcodeFormat.QR_CODE,
                width,
                height,
                hints
            )
            // Pixels are laid out row by row: with width 200, cell (5, 1) sits at index 205, which
            // matches the stride of width given to setPixels.
            val pixels = IntArray(width * height)
            for (y in 0 until height) {
                for (x in 0 until width) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * width + x] = -0x1000000 // 黑色
                    } else {
                        pixels[y * width + x] = -0x1 // 白色
                    }
                }
            }
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
            bitmap
        } catch (e: Exception) {
            ErrorLogger.log(e)
            e.printStackTrace()
            null
        }
    }
}
