/*
 * Writes a rotation in degrees into a file's EXIF orientation tag through androidx ExifInterface,
 * after converting it to an EXIF code. The attribute is set and then saved back to the same file
 * path in one chain. Any IOException from reading or saving is rethrown wrapped in
 * FileSaveException.
 */
package camera.exif

import androidx.exifinterface.media.ExifInterface
import io.fotoapparat.exception.FileSaveException
import java.io.File
import java.io.IOException

internal object FileExifWriter : ExifWriter {
    override fun writeOrientation(file: File, orientation: Int) {
        try {
            ExifInterface(file.path).also {
                it.setAttribute(
                    ExifInterface.TAG_ORIENTATION,
                    toExifOrientation(
                        orientation
                    ).toString()
                )
            }.saveAttributes()
        } catch (e: IOException) {
            throw FileSaveException(
                e
            )
        }
    }

    // Maps a rotation in degrees to the matching EXIF orientation value.
    private fun toExifOrientation(orientation: Int): Int =
        when ((360 - orientation) % 360) {
            // A rotation of 180 gives (360 - 180) % 360 = 180, which maps to 3. An input of 0
            // gives 360 % 360 = 0 and, like any result not listed, maps to 1.
            180 -> 3
            // An input of 270 gives 90, which maps to 6. An input of 90 gives 270, which maps to 8
            // below.
            90 -> 6
            270 -> 8
            else -> 1
        }
}
