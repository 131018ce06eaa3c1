package kerry.express.th.mobile.tracking.utils

import android.graphics.Bitmap
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Bitmap helpers for the map markers.
 */
object ImageUtils {

    /**
     * Scales the bitmap, keeping its aspect ratio, so that its longer side is maxImageSize.
     */
    fun scaleDown(realImage: Bitmap, maxImageSize: Int, filter: Boolean): Bitmap {
        val ratio = min(maxImageSize.toFloat() / realImage.width, maxImageSize.toFloat() / realImage.height)
        val width = (ratio * realImage.width).roundToInt()
        val height = (ratio * realImage.height).roundToInt()
        return Bitmap.createScaledBitmap(realImage, width, height, filter)
    }
}
