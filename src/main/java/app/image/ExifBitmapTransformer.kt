package app.image

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import bitmaps.BitmapUtils
import io.BufferedSource
import coil.decode.ExifOrientationPolicy

/**
 * Handles the logic for reading and applying EXIF orientation to a Bitmap.
 */
internal object ExifBitmapTransformer {

    /**
     * Shared by every call. FILTER_BITMAP_FLAG smooths rotated pixels, and ANTI_ALIAS_FLAG smooths
     * the edges.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

    /**
     * Reads the EXIF orientation info from the source if the policy allows and conditions are met.
     */
    fun readExifInfo(
        mimeType: String?,
        source: BufferedSource,
        exifOrientationPolicy: ExifOrientationPolicy,
    ): ExifInfo {
        // When orientation is not respected, the source is left untouched and no flip or rotation
        // is applied.
        return if (ExifUtils.shouldRespectOrientation(exifOrientationPolicy, mimeType)) {
            val exif = androidx.exifinterface.media.a_2(
                // Read from a peeked copy so the source itself is not consumed.
                EofAwareInputStream(source.peek().inputStream()),
            )
            ExifInfo(
                isFlipped = exif.C(),
                rotation = exif.r(),
            )
        } else {
            ExifInfo.DEFAULT
        }
    }

    /**
     * Applies the given EXIF orientation to the input Bitmap.
     * The input bitmap will be recycled.
     * @return A new Bitmap with the orientation applied.
     */
    fun applyExifOrientation(bitmap: Bitmap, exif: ExifInfo): Bitmap {
        // Return early if we don't need to alter the bitmap.
        if (!exif.isFlipped && !ExifUtils.isRotated(exif)) {
            // The same instance comes back and is not recycled on this path. Only the transformed
            // path recycles its input.
            return bitmap
        }

        val matrix = Matrix()

        // Scale
        val centerX = bitmap.width / 2f
        val centerY = bitmap.height / 2f
        if (exif.isFlipped) {
            // The flip is added before the rotation, so mirroring happens first. Swapping the two
            // changes the result for 90 and 270 degrees.
            matrix.postScale(-1f, 1f, centerX, centerY)
        }

        // Rotate
        if (ExifUtils.isRotated(exif)) {
            matrix.postRotate(exif.rotation.toFloat(), centerX, centerY)
        }

        // Translate
        val bounds = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
        // Turning about the center moves the bounds off the origin. A 400x200 bitmap turned 90
        // degrees maps to left 100 and top -100, so it is shifted by (-100, 100).
        matrix.mapRect(bounds)
        if (bounds.left != 0f || bounds.top != 0f) {
            matrix.postTranslate(-bounds.left, -bounds.top)
        }

        // Draw
        val isSwapped = ExifUtils.isSwappedDimensions(exif)
        // Only quarter turns swap the sides: 400x200 becomes 200x400.
        val updatedWidth = if (isSwapped) bitmap.height else bitmap.width
        val updatedHeight = if (isSwapped) bitmap.width else bitmap.height

        val outBitmap = Bitmap.createBitmap(
            updatedWidth,
            updatedHeight,
            BitmapUtils.configOf(bitmap),
        )
        Canvas(outBitmap).drawBitmap(bitmap, matrix, paint)
        // The input is recycled once it has been drawn, so callers must use only the returned
        // bitmap.
        bitmap.recycle()

        return outBitmap
    }
}
