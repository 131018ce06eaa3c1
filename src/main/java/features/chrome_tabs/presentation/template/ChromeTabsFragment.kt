/*
 * Opens the view model's URL in a Chrome Custom Tab with an orange toolbar, and holds a connection
 * to Chrome's Custom Tabs service for the life of the view. onViewReady first creates and binds
 * the connection, then launches the tab at once. The connection callback fills the client and
 * session fields later, and onDestroyView unbinds and clears them. The navigation host is told of
 * the external launch before the browser is started.
 */
package features.chrome_tabs.presentation.template

import android.content.ComponentName
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.navigation.share_viewmodel.NavigationViewModel
import tabsbinding.ChromeTabsBinding
import kerry.express.th.mobile.tracking.R
import ui.state.UrlViewModel

class ChromeTabsFragment : Hilt_ChromeTabsFragment<ChromeTabsBinding, UrlViewModel>(
    R.layout.fragment_chrome_tabs
) {

    override val viewModel: UrlViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()

    /** The activity's navigation host, which this screen leaves once the tab is handed to the browser. */
    private fun hostViewModel(): NavigationViewModel = navigationViewModel

    // Custom Tabs
    private var customTabsServiceConnection: CustomTabsServiceConnection? = null
    private var customTabsClient: CustomTabsClient? = null
    /**
     * Null until onCustomTabsServiceConnected runs; the builder in launchInCustomTab accepts a
     * null session.
     */
    private var customTabsSession: CustomTabsSession? = null


    override fun observeViewModel() {

    }

    override fun setupListeners() {

    }

    fun clearListeners() {

    }

    override fun onDestroyView() {
        // unbindService throws IllegalArgumentException for a connection that was never bound,
        // which is why a failed bind nulls the field.
        customTabsServiceConnection?.let { requireContext().unbindService(it) }
        customTabsServiceConnection = null
        customTabsClient = null
        customTabsSession = null
        super.onDestroyView()
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {

        createServiceConnection()
        customTabsServiceConnection?.let { serviceConnection ->
            val bound = CustomTabsClient.bindCustomTabsService(
                requireContext(),
                "com.android.chrome",
                serviceConnection
            )
            if (!bound) customTabsServiceConnection = null
        }

        // orEmpty turns a missing URL into an empty string, which launchInCustomTab treats as
        // nothing to open.
        launchInCustomTab(viewModel.url.orEmpty())

    }

    private fun launchInCustomTab(url: String?) {

        val defaultColors = CustomTabColorSchemeParams.Builder()
            .setToolbarColor(Color.parseColor("#ea5e10"))
            .build()

        val customTabBuilder = CustomTabsIntent.Builder(customTabsSession).apply {
            setShowTitle(true)
            setUrlBarHidingEnabled(true)
            setDefaultColorSchemeParams(defaultColors)
        }

        val customTab = customTabBuilder.build()
        // Runs before the URL check, so the host is notified even when no tab opens.
        hostViewModel().onExternalLaunch()
        // Assignment replaces any flags already on the intent rather than adding to them.
        customTab.intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        if (!url.isNullOrEmpty()) {
            customTab.launchUrl(requireActivity(), Uri.parse(url))
        }
    }

    private fun createServiceConnection() {
        customTabsServiceConnection = object : CustomTabsServiceConnection() {
            override fun onCustomTabsServiceConnected(
                componentName: ComponentName,
                customTabsClient: CustomTabsClient,
            ) {
                this@ChromeTabsFragment.customTabsClient = customTabsClient
                // Warmup and a session without a callback are requested as soon as Chrome's
                // service connects; only tabs built after this point pick up the session.
                this@ChromeTabsFragment.customTabsClient?.warmup(0L)
                customTabsSession = this@ChromeTabsFragment.customTabsClient?.newSession(null)
            }

            override fun onServiceDisconnected(name: ComponentName) {
                // Only the client is cleared; the session field keeps its last value.
                customTabsClient = null
            }
        }
    }

    companion object {

    }
}
