package image.processing

import android.graphics.Bitmap
import o6.g_2

/**
 * name identifies a processor; process is suspend, so heavy bitmap work can run off the caller's
 * thread.
 */
interface ImageProcessor {
    val name: String

    /**
     * Processes [bitmap] and returns the resulting bitmap.
     */
    suspend fun process(bitmap: Bitmap, ids: g_2): Bitmap
}
