package camera.photo

import android.graphics.Bitmap

import kotlin.jvm.JvmField

/**
 * A [Bitmap] of a photo, paired with the [rotationDegrees] of the photo.
 *
 * This rotation can be used to display the [bitmap] in the correct orientation.
 */
data class BitmapPhoto

/**
 * Creates a [BitmapPhoto] with a [bitmap] and [rotationDegrees] of the photo.
 */
@JvmOverloads
internal constructor(
    @JvmField val bitmap: Bitmap,
    @JvmField val rotationDegrees: Int
)
