package com.dalsarel.express.th.mobile.track_and_trace.presentation.track_and_trace_result

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.database.TrackingDatabaseProvider
import app.database.TrackingDatabaseProvider2
import app.network.api.ApiClientFactory
import app.tracking5.TrackAndTraceListUseCase
import backend.BackendServer
import com.dalsarel.express.th.mobile.track_and_trace.data.data_sources.local.TrackAndTraceLocalImpl
import com.dalsarel.express.th.mobile.track_and_trace.data.data_sources.remote.TrackAndTraceRemoteImpl
import com.dalsarel.express.th.mobile.track_and_trace.data.repositoriesImpl.TrackAndTraceRepositoryImpl
import com.google.gson.JsonObject
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.converter.gson.GsonConverterFactory
import trackingdao.TrackingDaoFactory
import trackingdao.TrackingDaoModule

/** J03: the result screen's view model tracks the searched numbers over the track-and-trace API, wired as the component wires it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TrackAndTraceResultViewModelTest {

    private val backend = BackendServer.launch()

    @Test
    fun aShippedParcelIsTrackedWithItsSenderAndStatus() {
        val sender = JsonObject().apply { addProperty("name", "Somchai"); addProperty("province", "Bangkok") }
        val recipient = JsonObject().apply { addProperty("name", "Malee"); addProperty("province", "Chiang Mai") }
        val parcel = backend.store.addParcel(null, sender, recipient)
        val database = TrackingDatabaseProvider2.buildDatabase(TrackingDatabaseProvider(), RuntimeEnvironment.getApplication())
        val repository = TrackAndTraceRepositoryImpl(
            TrackAndTraceLocalImpl(TrackingDaoFactory.provideDao(TrackingDaoModule(), database)),
            TrackAndTraceRemoteImpl(ApiClientFactory().createKfApi(OkHttpClient(), GsonConverterFactory.create()))
        )

        val viewModel = TrackAndTraceResultViewModel(TrackAndTraceListUseCase(repository), SavedStateHandle(mapOf("data" to parcel.consignmentNo)))
        repeat(200) { if (viewModel.resultList.value == null) Thread.sleep(10).also { shadowOf(Looper.getMainLooper()).idle() } }

        val item = viewModel.toDisplayItems(viewModel.resultList.value!!).single()
        assertEquals(parcel.consignmentNo, item.consignmentNo)
        assertEquals("Somchai", item.senderName)
        assertEquals("010", item.statusCodeCurrent)
        assertEquals(false, viewModel.loading.value)
    }
}
