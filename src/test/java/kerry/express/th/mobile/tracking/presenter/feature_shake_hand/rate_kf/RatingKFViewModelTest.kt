package kerry.express.th.mobile.tracking.presenter.feature_shake_hand.rate_kf

import android.os.Looper
import app.handshake.usecase.RatingKFUseCase
import backend.BackendServer
import backend.SignedIn
import co.th.data.repositoriesImp.handshake.profile.HandShakeRepositoryImpl
import com.google.gson.JsonParser
import kerry.express.th.mobile.tracking.commons.bundle.RatingKFBundle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J18: rating the partner shop that took a parcel stores the stars on that handover. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RatingKFViewModelTest {

    private val backend = BackendServer.launch()

    @Test
    fun theStarsGivenReachTheHandover() {
        val me = "0890000008"
        val repository = HandShakeRepositoryImpl(SignedIn.garlaNex(backend, me))
        val contact = JsonParser.parseString("""{"name":"Me","mobile":"$me"}""").asJsonObject
        val parcel = backend.store.addParcel(backend.store.member(me), contact, contact).apply { courier = "KF0001" }
        val viewModel = RatingKFViewModel(RatingKFUseCase(repository))

        viewModel.setBundle(RatingKFBundle("KF0001", parcel.consignmentNo, null, null, null, null))
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.submitRating(4, "Quick and polite")
        repeat(200) { if (viewModel.successLiveData.value == null) Thread.sleep(10).also { shadowOf(Looper.getMainLooper()).idle() } }

        assertEquals(Unit, viewModel.successLiveData.value)
        assertEquals(4, parcel.rating)
    }
}
