/*
 * Takes the same capture-to-callback path as deliverBookingBitmap. Here a failure while awaiting
 * the image or inside onSuccess has its stack trace printed.
 */
package features.booking_creation.presentation.ship.success

import android.graphics.Bitmap
import capture.CaptureController
import androidx.compose.ui.graphics.asAndroidBitmap
import co.th.domain.entities.booking_creation.ship_now.GarsaLinSuccessModel

internal suspend fun deliverBookingBitmapLogged(
    promise: CaptureController,
    onSuccess: (Bitmap, String) -> Unit,
    garsaLinSuccessModel: GarsaLinSuccessModel?
) {
    // Errors thrown while starting the capture are not caught by the block below.
    val deferredImage = promise.capture()
    runCatching {
        val bitmap = deferredImage.await().asAndroidBitmap()
        onSuccess(bitmap, garsaLinSuccessModel?.consigmentNo.orEmpty())
    }.onFailure {
        // Only logs the error; the caller never hears of it.
        it.printStackTrace()
    }
}
