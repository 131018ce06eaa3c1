// Stand-in for Fotoapparat (camera library, not served; this host has no camera): a photo and the results that will carry one.
package io.fotoapparat.result

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import io.fotoapparat.exception.FileSaveException
import java.io.File
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Future

class Photo(@JvmField val encodedImage: ByteArray, @JvmField val rotationDegrees: Int)

class BitmapPhoto(@JvmField val bitmap: Bitmap, @JvmField val rotationDegrees: Int)

/** A value that arrives later; callbacks run when it does (never, for a result that never comes). */
class PendingResult<T> private constructor(private val future: CompletableFuture<T>) {
    fun <R> transform(transformer: (T) -> R): PendingResult<R> = PendingResult(future.thenApply(transformer))

    fun whenAvailable(callback: (T?) -> Unit) {
        future.whenComplete { value, error -> callback(if (error == null) value else null) }
    }

    fun await(): T = future.get()

    companion object {
        @JvmStatic
        fun <T> fromFuture(future: Future<T>): PendingResult<T> =
            PendingResult(CompletableFuture.supplyAsync { future.get() })

        @JvmStatic
        fun <T> never(): PendingResult<T> = PendingResult(CompletableFuture())
    }
}

class PhotoResult(private val pendingResult: PendingResult<Photo>) {
    fun toBitmap(): PendingResult<BitmapPhoto> = pendingResult.transform { photo ->
        BitmapPhoto(BitmapFactory.decodeByteArray(photo.encodedImage, 0, photo.encodedImage.size), photo.rotationDegrees)
    }

    fun saveToFile(file: File): PendingResult<Unit> = pendingResult.transform { photo ->
        try {
            file.writeBytes(photo.encodedImage)
        } catch (e: java.io.IOException) {
            throw FileSaveException(e)
        }
    }
}
