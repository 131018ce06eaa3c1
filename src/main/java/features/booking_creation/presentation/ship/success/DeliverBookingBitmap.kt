/*
 * Waits for a screen capture, turns it into an Android bitmap and passes it to onSuccess together
 * with the consignment number.
 */
package features.booking_creation.presentation.ship.success

import android.graphics.Bitmap
import capture.CaptureController
import androidx.compose.ui.graphics.asAndroidBitmap
import co.th.domain.entities.booking_creation.ship_now.GarsaLinSuccessModel

internal suspend fun deliverBookingBitmap(
    promise: CaptureController,
    onSuccess: (Bitmap, String) -> Unit,
    garsaLinSuccessModel: GarsaLinSuccessModel?
) {
    // capture() runs outside runCatching, so an exception thrown while starting the capture still
    // reaches the caller.
    val deferredImage = promise.capture()
    // Any failure while awaiting the capture or handing it over is ignored
    runCatching {
        val bitmap = deferredImage.await().asAndroidBitmap()
        // A null model or a null number becomes an empty string.
        onSuccess(bitmap, garsaLinSuccessModel?.consigmentNo.orEmpty())
    }
}
