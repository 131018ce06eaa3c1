/*
 * Renders text as a black-on-white Bitmap using ZXing's MultiFormatWriter. encode takes any format
 * at a size the caller chooses and adds no quiet zone. encodeQr makes a fixed 500 by 500 QR code
 * with high error correction and UTF-8 content. Both return null when ZXing rejects the input, and
 * encode also returns null for null text. Each copies the bit matrix into a row-major pixel array
 * before it builds the bitmap.
 */
package app.utils

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.CharacterSetECI
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import java.util.EnumMap

object QrCodeGenerator {
    /**
     * The default format is CODE_128, a linear barcode, so callers wanting a QR code must pass the
     * format or use encodeQr.
     */
    fun encode(
        text: String?,
        format: BarcodeFormat = BarcodeFormat.CODE_128,
        width: Int,
        height: Int
    ): Bitmap? {
        if (text == null) return null
        val hints = EnumMap<EncodeHintType, Any>(EncodeHintType::class.java)
        // A margin of 0 removes the quiet zone, so the bars reach the bitmap edges.
        hints[EncodeHintType.MARGIN] = 0
        val writer = MultiFormatWriter()

        val matrix = try {
            writer.encode(text, format, width, height, hints)
        } catch (e: IllegalArgumentException) {
            return null
        } catch (e: WriterException) {
            return null
        }

        // The size comes from the matrix rather than the request, because the writer may return a
        // larger matrix when the code needs more modules than fit.
        val w = matrix.width
        val h = matrix.height
        val pixels = IntArray(w * h)

        for (y in 0 until h) {
            // Pixel (x, y) is stored at y * w + x, so with w = 300 the point (5, 2) lands at index
            // 605.
            val offset = y * w
            for (x in 0 until w) {
                pixels[offset + x] =
                    if (matrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }

        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        bmp.setPixels(pixels, 0, w, 0, 0, w, h)
        return bmp
    }
    /**
     * No margin hint is set here, so the writer's default quiet zone surrounds the code.
     */
    fun encodeQr(content: String) : Bitmap? {
        val qrWidth = 500
        val qrHeight = 500

        // Create QR code bit matrix with UTF-8 character set
        val hints = EnumMap<EncodeHintType, Any>(EncodeHintType::class.java).apply {
            // Level H lets a QR code still decode when about 30% of it is damaged, at the cost of
            // a denser symbol.
            this[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
            this[EncodeHintType.CHARACTER_SET] = CharacterSetECI.UTF8
        }
        val bitMatrix: BitMatrix = try {
            MultiFormatWriter().encode(
                content, BarcodeFormat.QR_CODE, qrWidth, qrHeight, hints
            )
        } catch (nullPointerException: IllegalArgumentException ) {
            return null
        } catch (e: WriterException) {
            return null
        }
        // Convert QR code bit matrix to Bitmap
        val bitMatrixWidth = bitMatrix.width
        val bitMatrixHeight = bitMatrix.height
        val pixels =
            IntArray(bitMatrixWidth * bitMatrixHeight)
        for (y in 0 until bitMatrixHeight) {
            val offset = y * bitMatrixWidth
            for (x in 0 until bitMatrixWidth) {

                // Set color based on bit matrix value for each pixel position
                pixels[offset + x] =
                    if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        val bitmap = Bitmap.createBitmap(
            bitMatrixWidth,
            bitMatrixHeight,
            Bitmap.Config.ARGB_4444
        )

        // Set pixels of the bitmap and return
        bitmap.setPixels(pixels, 0, qrWidth, 0, 0, bitMatrixWidth, bitMatrixHeight)
        return bitmap
    }
}
