package app.image

import kotlin.jvm.JvmField

/**
 * A class holding EXIF orientation information for an image.
 *
 * @param isFlipped Indicates if the image should be flipped horizontally.
 * @param rotation The rotation in degrees (e.g., 90, 180, 270).
 */
internal class ExifInfo(
    val isFlipped: Boolean,
    val rotation: Int,
) {
    /**
     * Both fields are val, so one shared DEFAULT serves every image with no flip and no rotation.
     */
    companion object {
        /** A constant representing no flip and no rotation. */
        @JvmField val DEFAULT = ExifInfo(isFlipped = false, rotation = 0)
    }
}
