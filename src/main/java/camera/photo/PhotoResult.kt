/*
 * Wraps the pending result of one photo capture so it can be turned into a saved file or a resized
 * bitmap. Each operation wraps the same underlying pending result with a transformer and returns a
 * new pending result for the caller. The factory builds the wrapper from a Future of the photo and
 * a logger.
 */
package camera.photo

import camera.exif.FileExifWriter
import io.fotoapparat.parameter.Resolution
import io.fotoapparat.result.PendingResult
import io.fotoapparat.result.Photo
import io.fotoapparat.result.transformer.originalResolution
import camera.log.Logger
import camera.transformer.ResizeTransformer
import camera.transformer.SaveToFile

import java.io.File
import java.util.concurrent.Future

/**
 * Represents a result of a single photo capture.
 */
class PhotoResult
constructor(private val pendingResult: PendingResult<Photo>) {

    /**
     * Saves the photo to the specified file.
     */
    fun saveTo(file: File): PendingResult<Unit> =
        pendingResult.transform(SaveToFile(file, FileExifWriter))

    /**
     * Resizes the photo.
     */
    @JvmOverloads
    fun resize(sizeTransformer: (Resolution) -> Resolution = originalResolution()): PendingResult<BitmapPhoto> =
        pendingResult.transform(ResizeTransformer(sizeTransformer))

    /**
     * Factory for [PhotoResult].
     */
    internal companion object Factory {

        fun create(photoFuture: Future<Photo>, logger: Logger): PhotoResult {
            return PhotoResult(
                PendingResult.fromFuture(photoFuture, logger)
            )
        }

    }

}
