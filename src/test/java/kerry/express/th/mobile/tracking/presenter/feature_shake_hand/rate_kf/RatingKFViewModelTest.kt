/*
 * Drives the shop-rating flow end to end against an in-process backend. The first test feeds a
 * bundle to RatingKFViewModel and checks that the stars land on the stored parcel. The second taps
 * through StarRatingActivity and BookingServiceRatingActivity under Robolectric. Results are read
 * back directly from backend.store after the view model or the screens act. Asynchronous work is
 * awaited by polling with short sleeps while idling the paused main looper, so posted results get
 * delivered.
 */
package kerry.express.th.mobile.tracking.presenter.feature_shake_hand.rate_kf

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import app.handshake.usecase.RatingKFUseCase
import backend.BackendServer
import backend.Booking
import backend.SignedIn
import co.th.data.repositoriesImp.handshake.profile.HandShakeRepositoryImpl
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.garlanex.mybooking.getbooking.GetBookingGarlaNexResponse
import kerry.express.th.mobile.tracking.application.MainApplication
import kerry.express.th.mobile.tracking.commons.bundle.RatingKFBundle
import kerry.express.th.mobile.tracking.ui.garlanex.booking.bookingservicerating.BookingServiceRatingActivity
import kerry.express.th.mobile.tracking.ui.rating.RatingActivity
import kerry.express.th.mobile.tracking.ui.rating.StarRatingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Rating the partner shop that took a parcel stores the stars on that handover; a driver's star and a booking's face open and send their rating. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RatingKFViewModelTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets its own backend and
     * store.
     */
    private val backend = BackendServer.launch()

    @Test
    fun theStarsGivenReachTheHandover() {
        val me = "0890000008"
        val repository = HandShakeRepositoryImpl(SignedIn.garlaNex(backend, me))
        val contact = JsonParser.parseString("""{"name":"Me","mobile":"$me"}""").asJsonObject
        // Sender and recipient share one contact, and the courier is set to the same code that is
        // passed first to RatingKFBundle below.
        val parcel = backend.store.addParcel(backend.store.member(me), contact, contact).apply { courier = "KF0001" }
        val viewModel = RatingKFViewModel(RatingKFUseCase(repository))

        // Only the courier code and the consignment number are given; the other four bundle fields
        // are null.
        viewModel.setBundle(RatingKFBundle("KF0001", parcel.consignmentNo, null, null, null, null))
        // Robolectric keeps main-looper tasks queued until the looper is idled, so this runs
        // whatever setBundle posted before the rating is sent.
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.submitRating(4, "Quick and polite")
        // Waits up to about 200 × 10 ms = 2 s for a success value; the loop never fails by itself,
        // so a timeout shows up in the assertions below.
        repeat(200) { if (viewModel.successLiveData.value == null) Thread.sleep(10).also { shadowOf(Looper.getMainLooper()).idle() } }

        // A successful submit leaves Unit in successLiveData; null here means it never completed
        // in time.
        assertEquals(Unit, viewModel.successLiveData.value)
        // The stars are read back from the parcel in the store, not from the view model.
        assertEquals(4, parcel.rating)
    }

    /**
     * Unlike the first test, this one runs under MainApplication, in which the activities below
     * are started.
     */
    @Test
    @Config(application = MainApplication::class)
    fun aTappedStarOpensTheDriverRatingAndATappedFaceRatesThePickedUpBooking() {
        val member = backend.store.memberOrNew("0890000019")
        val parcel = backend.store.addParcel(member, JsonObject(), JsonObject())
        val app = RuntimeEnvironment.getApplication()
        // The consignment number is passed under the CONSIGNMENTNO extra key.
        val stars = Robolectric.buildActivity(StarRatingActivity::class.java, Intent(app, StarRatingActivity::class.java).putExtra("CONSIGNMENTNO", parcel.consignmentNo)).setup().get()
        stars.findViewById<View>(R.id.star_4).performClick()
        // nextStartedActivity returns and removes the intent that the star click started; the
        // activity itself is not launched.
        val rating = shadowOf(stars).nextStartedActivity
        // The class name and the STAR extra are compared as one pair; a missing extra reads as 0
        // and fails the check.
        assertEquals(RatingActivity::class.java.name to 4, rating.component!!.className to rating.getIntExtra("STAR", 0))

        // Sign-in happens only now; the star screen above ran without a session.
        SignedIn.garlaNex(backend, "0890000019")
        backend.store.addEvent(parcel, "100", "Picked up by courier", "")
        // The parcel gets a picked-up event and is linked to booking BK9, and the booking result
        // handed to the screen carries only that booking number.
        backend.store.bookings["BK9"] = Booking("BK9", member.id, JsonObject(), System.currentTimeMillis()).apply { consignmentNos += parcel.consignmentNo }
        val booking = GetBookingGarlaNexResponse.Result(bookingNo = "BK9")
        val faces = Robolectric.buildActivity(BookingServiceRatingActivity::class.java, Intent(app, BookingServiceRatingActivity::class.java).putExtra("booking", booking)).setup().get()
        faces.findViewById<View>(R.id.face_5_button).performClick()
        faces.findViewById<EditText>(R.id.searchInput).setText("Kind driver")
        faces.findViewById<View>(R.id.button).performClick()
        // Polls up to about 2 s for the screen to finish after the send button is pressed.
        repeat(200) { if (!faces.isFinishing) Thread.sleep(10).also { shadowOf(Looper.getMainLooper()).idle() } }
        // Face 5 must become the parcel's rating of 5, and the typed text must become the
        // booking's suggestion.
        assertEquals(5 to "Kind driver", parcel.rating to backend.store.bookings["BK9"]!!.suggestion)
        assertEquals(true, faces.isFinishing)
    }
}
