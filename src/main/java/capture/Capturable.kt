/*
 * Turns a composable's drawing into bitmaps on request. Each draw pass records the content into
 * one remembered Picture, then replays that Picture on screen so the content still shows. A
 * coroutine keyed on the controller collects its capture requests, renders the latest recording
 * into a new bitmap and completes each request's deferred with the image or the failure.
 */
package capture

import android.graphics.Bitmap
import android.graphics.Picture
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.draw
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas

/**
 * Collects the controller's capture requests: the content is recorded into a Picture as it draws,
 * and each request gets the last recording as a bitmap of the requested config.
 */
fun Modifier.capturable(controller: CaptureController): Modifier = composed {
    val picture = remember { Picture() }

    LaunchedEffect(controller) {
        controller.captureRequests.collect { request ->
            runCatching {
                // Before the first draw the Picture is 0 by 0, and createBitmap rejects a zero
                // size; runCatching turns that into an exceptional completion.
                val bitmap = Bitmap.createBitmap(picture.width, picture.height, request.config)
                android.graphics.Canvas(bitmap).apply {
                    // White goes down first, so areas the content leaves transparent come out
                    // white.
                    drawColor(android.graphics.Color.WHITE)
                    drawPicture(picture)
                }
                bitmap.asImageBitmap()
            }.onSuccess { request.imageBitmapDeferred.complete(it) }
                .onFailure { request.imageBitmapDeferred.completeExceptionally(it) }
        }
    }

    drawWithCache {
        // Sizes are truncated, so 100.7 by 50.2 records at 100 by 50.
        val width = size.width.toInt()
        val height = size.height.toInt()
        onDrawWithContent {
            val pictureCanvas = androidx.compose.ui.graphics.Canvas(picture.beginRecording(width, height))
            draw(this, layoutDirection, pictureCanvas, size) {
                this@onDrawWithContent.drawContent()
            }
            picture.endRecording()
            drawIntoCanvas { canvas -> canvas.nativeCanvas.drawPicture(picture) }
        }
    }
}
