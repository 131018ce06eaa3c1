/*
 * Checks that the SFGO view model, wired through its use case and repository to a locally launched
 * backend with a member signed in, publishes a URL ending in the English language parameter, and
 * that this URL answers 200.
 */
package features.webview.presentation.feature.sfgo

import android.os.Looper
import backend.BackendServer
import backend.SignedIn
import co.th.data.repositoriesImp.SfgoRepositoryImpl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sfgo.GetSfgoUrlUseCase

/** The SFGO international page gets its address, in the member's language, from the first-mile API and opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SfgoWebViewViewModelTest {

    private val backend = BackendServer.launch()

    @Test
    fun theSfgoPageOpensInTheMembersLanguage() {
        val viewModel = SfgoWebViewViewModel(GetSfgoUrlUseCase(SfgoRepositoryImpl(SignedIn.garlaNex(backend, "0890000021"))))

        viewModel.getBaseRul()
        // Waits at most 200 passes of 10 ms, about two seconds, idling the main looper each pass
        // so a posted response reaches the LiveData; on timeout the !! below throws.
        repeat(200) { if (viewModel.response.value == null) Thread.sleep(10).also { shadowOf(Looper.getMainLooper()).idle() } }

        val url = viewModel.response.value!!.url!!
        assertTrue(url, url.endsWith("/sfgo?url=en"))
        assertEquals(200, OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.code })
    }
}
