package features.booking_creation.presentation.summary

import addressbook.usecase.SaveAddressUseCase
import android.os.Looper
import app.booking2.BookingPickupSubmitUseCase
import app.booking2.RecipientInfoFetcher
import app.pickup.GetTimeSlotUseCase
import app.profile2.LoginPrefs
import backend.BackendServer
import backend.SignedIn
import co.th.common.base_localize.LocalizeModel
import co.th.data.repositoriesImp.pickup.BookingCreationRepositoryImpl
import co.th.data.repositoriesImp.pickup_request.address_book.AddressBookRepositoryImpl
import co.th.data.repositoriesImp.pickup_request.service_avaliable.ServiceAvailableRepositoryImpl
import co.th.domain.entities.booking_creation.BookingCreationTimePeriodModel
import co.th.domain.entities.booking_creation.recipient.BookingCreationRecipientInfoModel
import co.th.domain.entities.booking_creation.recipient.BookingCreationRecipientModel
import co.th.domain.entities.booking_creation.recipient.Cod
import co.th.domain.entities.booking_creation.recipient.PlaceLocationModel
import co.th.domain.entities.booking_creation.sender.BookingCreationSenderLocationModel
import co.th.domain.entities.booking_creation.sender.BookingCreationSenderModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J06: a pickup booking is sent only with a time slot and accepted terms, and books the member's parcel for pickup. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BookingCreationSummaryViewModelTest {

    private val backend = BackendServer.launch()
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun aBookingWithATimeSlotAndAcceptedTermsBooksThePickup() {
        val garlaNex = SignedIn.garlaNex(backend, "0890000006")
        val bookings = BookingCreationRepositoryImpl(garlaNex)
        val viewModel = BookingCreationSummaryViewModel(
            context, LoginPrefs(context), GetTimeSlotUseCase(ServiceAvailableRepositoryImpl(garlaNex)), RecipientInfoFetcher(bookings),
            BookingPickupSubmitUseCase(bookings), SaveAddressUseCase(AddressBookRepositoryImpl(garlaNex))
        )
        val bangkok = LocalizeModel("Bangkok", "Bangkok")
        viewModel.setSenderModel(BookingCreationSenderModel("Somchai", "0890000006"))
        viewModel.setSenderLocation(BookingCreationSenderLocationModel(null,
            PlaceLocationModel(13.72, 100.53, null, null, bangkok, null, 7, "10500", bangkok, bangkok, LocalizeModel("1 Silom", "1 Silom")), false, null, null))
        val recipient = BookingCreationRecipientModel("Malee", "0812345678", "9 Nimman",
            BookingCreationRecipientModel.Address(3, null, "50200", "Chiang Mai", "Suthep", "Mueang"), false, null)
        viewModel.setRecipientInfoList(listOf(BookingCreationRecipientInfoModel(recipient, null, null, 2.0, null, null, Cod(null, null, null),
            null, 300.0, null, null, null, null, null, null, 10.0, 10.0, 10.0, "1", null)))

        viewModel.validateAll(accepted = true, optional = true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", viewModel.dateErrorLive.value)

        viewModel.setTimePeriod(BookingCreationTimePeriodModel("2026-12-15", "09:00-11:00", "09:00", "11:00"))
        viewModel.validateAll(accepted = false, optional = true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, viewModel.termsErrorLive.value)
        assertNull(viewModel.pickupResultLive.value)

        viewModel.validateAll(accepted = true, optional = true)
        repeat(200) { if (viewModel.pickupResultLive.value == null) Thread.sleep(10).also { shadowOf(Looper.getMainLooper()).idle() } }

        val booking = backend.store.bookings[viewModel.pickupResultLive.value!!.bookingNo]!!
        val parcel = backend.store.parcel(booking.consignmentNos.single())!!
        assertEquals("Malee", parcel.recipient.get("name").asString)
        assertEquals("50200", parcel.recipient.get("postcode").asString)
        assertEquals(2.0, parcel.weight, 0.0)
        assertEquals(300.0, parcel.codAmount, 0.0)
    }
}
