/*
 * Declares a single-method interface for writing an image file's orientation metadata.
 */
package camera.exif

import java.io.File

internal fun interface ExifWriter {
    fun writeOrientation(file: File, orientation: Int)
}
