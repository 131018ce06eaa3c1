package kerry.express.th.mobile.tracking.presenter.feature_my_booking.cancellation_booking

import android.os.Looper
import app.booking.usecase.DeleteBookingUseCase
import app.booking.usecase.GetCancelReasonUseCase
import backend.Booking
import backend.BackendServer
import backend.SignedIn
import co.th.data.repositoriesImp.pickup_request.booking.BookingRepositoryImpl
import co.th.domain.entities.my_booking.delete.DeleteBookingRequestModel
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J05: the cancel sheet lists the reasons and cancels a pending booking of the signed-in member; a cancelled one is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CancellationBookingViewModelTest {

    private val backend = BackendServer.launch()
    private val repository = BookingRepositoryImpl(SignedIn.garlaNex(backend, "0890000005"))
    private val viewModel = CancellationBookingViewModel(GetCancelReasonUseCase(repository), DeleteBookingUseCase(repository))

    private fun settle(done: () -> Boolean) = repeat(200) { if (!done()) Thread.sleep(10).also { shadowOf(Looper.getMainLooper()).idle() } }

    @Test
    fun aPendingBookingIsCancelledOnceWithTheChosenReason() {
        val member = backend.store.member("0890000005")!!
        val booking = Booking("BK" + backend.store.nextId(), member.id, JsonObject(), System.currentTimeMillis())
        backend.store.bookings[booking.bookingNo] = booking

        viewModel.getCancelBookReasons()
        settle { viewModel.cancelBookingReasons.value != null }
        assertNotNull(viewModel.cancelBookingReasons.value)

        viewModel.cancelBookReasons(DeleteBookingRequestModel(booking.bookingNo, "1", "Changed my mind"))
        settle { viewModel.deleteBookingResult.value != null }
        assertEquals("CANCELLED", booking.status)
        assertEquals("Changed my mind", booking.cancelReason)

        viewModel.cancelBookReasons(DeleteBookingRequestModel(booking.bookingNo, "1", "Again"))
        settle { viewModel.error.value != null }
        assertEquals("Changed my mind", booking.cancelReason)
    }
}
