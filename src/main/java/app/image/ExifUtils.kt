package app.image

import coil.decode.ExifOrientationPolicy

/**
 * Utility functions for determining EXIF orientation transformations.
 */
internal object ExifUtils {

    /**
     * Gets the set of supported MIME types for orientation respecting image formats.
     */
    private val SUPPORTED_MIME_TYPES = setOf(
        "image/jpeg",
        "image/webp",
        "image/heic",
        "image/heif",
    )

    /**
     * Returns `true` if the image needs to be rotated based on the EXIF data.
     *
     * @param exifInfo The EXIF orientation information.
     */
    fun isRotated(exifInfo: ExifInfo): Boolean {
        // Only a positive rotation counts, so 0 or a negative value leaves the bitmap as is.
        return exifInfo.rotation > 0
    }

    /**
     * Returns `true` if the image needs to have its width and height swapped based on the EXIF data.
     *
     * @param exifInfo The EXIF orientation information.
     */
    fun isSwappedDimensions(exifInfo: ExifInfo): Boolean {
        // A 180 degree turn keeps width and height. Only 90 and 270 swap them.
        return exifInfo.rotation == 90 || exifInfo.rotation == 270
    }

    /**
     * Returns `true` if the image should be transformed based on the EXIF data and decoding policy.
     *
     * @param exifOrientationPolicy The policy for whether to respect orientation.
     * @param mimeType The MIME type of the image being decoded.
     */
    fun shouldRespectOrientation(
        exifOrientationPolicy: ExifOrientationPolicy,
        mimeType: String?,
    ): Boolean {
        return when (exifOrientationPolicy) {
            // RESPECT_PERFORMANCE reads EXIF only for the four listed types, and a null MIME type
            // gives false. RESPECT_ALL reads it for any type, including null.
            ExifOrientationPolicy.RESPECT_PERFORMANCE -> mimeType != null && SUPPORTED_MIME_TYPES.contains(mimeType)
            ExifOrientationPolicy.IGNORE -> false
            ExifOrientationPolicy.RESPECT_ALL -> true
        }
    }
}
