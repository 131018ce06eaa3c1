/*
 * Turns a string into a black-and-white Android Bitmap by encoding it with ZXing's
 * MultiFormatWriter and copying the resulting BitMatrix pixel by pixel. generateQR and
 * generateBarCode fix the format (QR or Code 128), ask for a 500 by 500 matrix and use the high
 * error-correction and UTF-8 hints. encodeAsBitmap lets the caller pick the format and size and
 * removes the margin. Each function keeps no state, builds a fresh writer per call, and returns
 * null when ZXing rejects the input with IllegalArgumentException, while WriterException is left
 * to the caller.
 */
package kerry.express.th.mobile.tracking.utils

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.common.CharacterSetECI
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import java.util.EnumMap

object QRManager {

    const val KEY_CONTENT = "KEY_CONTENT"
    const val KEY_RESULT = "KEY_RESULT"
    const val REQUEST_CODE = 2304
    const val WRITE_PERMISSION = 2134

    @Throws(WriterException::class)
    fun generateQR(value: String): Bitmap? {
        var result: BitMatrix
        try {
            val writer = MultiFormatWriter()
            val hints = EnumMap<EncodeHintType, Any>(EncodeHintType::class.java)
            hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
            hints[EncodeHintType.CHARACTER_SET] = CharacterSetECI.UTF8
            // Level H is the highest QR error-correction level, so more of the symbol is spent on
            // redundancy and the code can still be read when partly damaged.
            result = writer.encode(value, BarcodeFormat.QR_CODE, 500, 500, hints)
        } catch (ex: IllegalArgumentException) {
            return null
        }

        // Width and height are read back from the matrix rather than assumed to be the requested
        // 500, and they size both the pixel array and the bitmap.
        val w = result.getWidth()
        val h = result.getHeight()
        // Pixels are laid out row by row at index y * w + x, so in a 500-wide matrix the module at
        // x = 3, y = 2 lands at index 1003.
        val pixels = IntArray(w * h)
        for (y in 0 until h) {
            val offset = y * w
            for (x in 0 until w) {
                pixels[offset + x] = if (result.get(x, y)) Color.BLACK else Color.WHITE
            }
        }

        // ARGB_4444 takes 16 bits per pixel, half the memory of ARGB_8888, which is enough to hold
        // pure black and white.
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_4444)
        bitmap.setPixels(pixels, 0, 500, 0, 0, w, h)
        return bitmap
    }

    @Throws(WriterException::class)
    fun generateBarCode(value: String): Bitmap? {
        var result: BitMatrix
        try {
            val writer = MultiFormatWriter()
            val hints = EnumMap<EncodeHintType, Any>(EncodeHintType::class.java)
            hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
            hints[EncodeHintType.CHARACTER_SET] = CharacterSetECI.UTF8
            result = writer.encode(value, BarcodeFormat.CODE_128, 500, 500, hints)
        } catch (ex: IllegalArgumentException) {
            // Unlike generateQR, this path prints the stack trace before returning null.
            ex.printStackTrace()
            return null
        }

        val w = result.getWidth()
        val h = result.getHeight()
        val pixels = IntArray(w * h)
        for (y in 0 until h) {
            val offset = y * w
            for (x in 0 until w) {
                pixels[offset + x] = if (result.get(x, y)) Color.BLACK else Color.WHITE
            }
        }

        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_4444)
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
        return bitmap
    }

    @Throws(WriterException::class)
    fun encodeAsBitmap(
        contents: String?,
        format: BarcodeFormat,
        img_width: Int,
        img_height: Int
    ): Bitmap? {
        // A null content string returns null before any encoding work.
        if (contents == null) {
            return null
        }
        var hints = EnumMap<EncodeHintType, Any>(EncodeHintType::class.java)
        // A margin of 0 drops the blank quiet zone around the symbol, so the code fills the whole
        // bitmap.
        hints[EncodeHintType.MARGIN] = 0
        var writer = MultiFormatWriter()

        var result: BitMatrix
        try {
            result = writer.encode(contents, format, img_width, img_height, hints)
        } catch (exception: IllegalArgumentException) {
            return null
        }

        var width = result.width
        var height = result.height
        var pixels = IntArray(width * height)
        for (y in 0 until height) {
            var offset = y * width
            for (x in 0 until width) {
                pixels[offset + x] = if (result.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        // ARGB_8888 is used here, at 32 bits per pixel, unlike the two fixed-size generators
        // above.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }

}
