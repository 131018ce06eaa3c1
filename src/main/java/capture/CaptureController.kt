package capture

import android.graphics.Bitmap

import androidx.compose.ui.graphics.ImageBitmap

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class CaptureController {
    /**
     * One extra buffer slot lets tryEmit succeed while a single request waits for a slow
     * collector.
     */
    private val requestChannel = MutableSharedFlow<CaptureRequest>(extraBufferCapacity = 1)
    private val captureFlow = requestChannel.asSharedFlow()

    val captureRequests: SharedFlow<CaptureRequest> get() = captureFlow

    fun capture(config: Bitmap.Config = Bitmap.Config.ARGB_8888): Deferred<ImageBitmap> {
        val deferred = CompletableDeferred<ImageBitmap>()
        // With no collector, or with the buffer full, the request is dropped and the returned
        // Deferred never completes.
        requestChannel.tryEmit(
            CaptureRequest(
                imageBitmapDeferred = deferred,
                config = config,
            ),
        )
        // The collector of captureRequests completes this; nothing here does.
        return deferred
    }

    class CaptureRequest(
        val imageBitmapDeferred: CompletableDeferred<ImageBitmap>,
        val config: Bitmap.Config,
    )
}
