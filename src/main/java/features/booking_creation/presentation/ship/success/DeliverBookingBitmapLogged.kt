package features.booking_creation.presentation.ship.success

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import co.th.domain.entities.booking_creation.ship_now.GarsaLinSuccessModel

/**
 * Same as deliverBookingBitmap, but a failure while awaiting or in onSuccess prints its stack
 * trace instead of being silently dropped.
 */
internal suspend fun deliverBookingBitmapLogged(
    promise: Wd.a_2,
    onSuccess: (Bitmap, String) -> Unit,
    garsaLinSuccessModel: GarsaLinSuccessModel?
) {
    val deferredImage = Wd.a_2.b(promise, null, 1, null)
    runCatching {
        val bitmap = deferredImage.await().asAndroidBitmap()
        onSuccess(bitmap, garsaLinSuccessModel?.consigmentNo.orEmpty())
    }.onFailure {
        // Only logs; the caller is never told that the capture or the callback failed.
        it.printStackTrace()
    }
}
