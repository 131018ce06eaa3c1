/*
 * Hands screen-capture requests from callers to a collector. capture() packs a fresh
 * CompletableDeferred and a bitmap config into a CaptureRequest and emits it on a shared flow.
 * Whoever collects captureRequests must complete that deferred with the ImageBitmap, so a
 * collector has to be subscribed before capture() is called.
 */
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
     * extraBufferCapacity of 1 lets tryEmit hold one pending request without suspending.
     * subscriptionCount is checked because tryEmit on a flow with no subscribers returns true
     * while dropping the value.
     */
    private val requestChannel = MutableSharedFlow<CaptureRequest>(extraBufferCapacity = 1)
    private val captureFlow = requestChannel.asSharedFlow()

    val captureRequests: SharedFlow<CaptureRequest> get() = captureFlow

    fun capture(config: Bitmap.Config = Bitmap.Config.ARGB_8888): Deferred<ImageBitmap> {
        val deferred = CompletableDeferred<ImageBitmap>()
        // With no collector, or with the buffer full, the request is not delivered and the
        // returned Deferred completes exceptionally.
        val emitted = requestChannel.subscriptionCount.value > 0 &&
            requestChannel.tryEmit(
                CaptureRequest(
                    imageBitmapDeferred = deferred,
                    config = config,
                ),
            )
        if (!emitted) {
            deferred.completeExceptionally(IllegalStateException("Capture request could not be delivered"))
        }
        // Once delivered, the collector of captureRequests completes this.
        return deferred
    }

    class CaptureRequest(
        val imageBitmapDeferred: CompletableDeferred<ImageBitmap>,
        val config: Bitmap.Config,
    )
}
