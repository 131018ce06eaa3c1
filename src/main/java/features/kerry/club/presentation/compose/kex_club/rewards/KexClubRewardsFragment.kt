/*
 * Shows a rewards web page in a WebView and lets that page trigger native navigation. onViewReady
 * configures the WebView, registers JsBridge and asks the view model for the page URL.
 * observeViewModel loads that URL when the view model emits it, and reacts to loading and error
 * state. The page calls back through JsBridge, whose messages reopen MainActivity on its home
 * route.
 */
package features.kerry.club.presentation.compose.kex_club.rewards

import uihelpers.MessageHelper
import kerry.express.th.mobile.tracking.R
import app.util.makeGone
import app.databinding.WebViewBinding
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.navigation.navigation_route.HomeDirections
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import dagger.hilt.android.AndroidEntryPoint
import kerry.express.th.mobile.tracking.presenter.MainActivity
import kotlinx.coroutines.launch
import org.json.JSONObject

@AndroidEntryPoint
class KexClubRewardsFragment :
    Hilt_KexClubRewardsFragment<WebViewBinding, KexClubRewardsViewModel>(R.layout.fragment_kex_club_rewards) {

    override val viewModel: KexClubRewardsViewModel by viewModels()

    override fun initData() {}
    override fun setupListeners() {}


    /**
     * JavaScript, DOM storage and file and content access are enabled because the page runs
     * scripts and calls JsBridge. The cache is cleared first, so each visit fetches the page
     * fresh.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        binding.webView.apply {
            clearCache(true)
            settings.apply {
                useWideViewPort = true
                domStorageEnabled = true
                loadWithOverviewMode = true
                javaScriptEnabled = true
                allowFileAccess = true
                allowContentAccess = true
            }
            // This is registered before any URL is loaded, so the page gets a global object named
            // android whose postMessage reaches JsBridge.postMessage.
            addJavascriptInterface(JsBridge(), "android")
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // The spinner is hidden as soon as the page starts loading, not when it
                    // finishes. It is also hidden on any HTTP error below, so a failed page or
                    // resource never leaves it showing.
                    binding.loading.root.makeGone()
                }

                override fun onReceivedHttpError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    errorResponse: WebResourceResponse?
                ) {
                    super.onReceivedHttpError(view, request, errorResponse)
                    binding.loading.root.makeGone()
                }
            }
        }

        // The view model delivers the URL through rewards. That flow has no replay, so a value
        // emitted while no collector is active is dropped.
        viewModel.fetchRewardsUrl()
    }

    override fun observeViewModel() {
        // Only a false value hides the spinner; a true value leaves it as it is.
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            if (!isLoading) binding.loading.root.makeGone()
        }
        viewModel.toastError.observe(viewLifecycleOwner) {
            MessageHelper().showOnView(binding.root, it!!)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // A null model is skipped, and a null url is loaded as an empty string.
            viewModel.rewards.collect{ kexClubRewards ->
                kexClubRewards?.let {
                    JSHookAop.loadUrl(binding.webView, it.url ?: "")
                    binding.webView.loadUrl(it.url ?: "")
                }
            }
        }

    }

    // Receives navigation messages posted by the web page.
    inner class JsBridge {
        /**
         * WebView calls this on a background thread, so each navigation is posted to the UI
         * thread. If no activity is attached, nothing happens.
         */
        @JavascriptInterface
        fun postMessage(data: String) {
            // Malformed JSON or a missing id throws inside runCatching and is silently dropped.
            // Ids other than the two below are ignored. For example, {"id":"navigate-to-home"}
            // opens home.
            runCatching {
                val json = JSONObject(data)
                val messageId = json.getString("id")
                when {
                    messageId == "navigate-to-home" -> {
                        activity?.runOnUiThread {
                            openHome()
                        }
                    }
                    messageId == "navigate-to-pickup-request" -> {
                        activity?.runOnUiThread {
                            openPickupRequest()
                        }
                    }
                }

            }
        }

        private fun openPickupRequest() {
            // FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing MainActivity in
            // the task. The pickupRequest extra is the only difference from openHome.
            Intent(requireContext(), MainActivity::class.java).also {
                it.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                it.putExtra("hostPage", HomeDirections.Home.route)
                it.putExtra("pickupRequest", true)
            }.also { startActivity(it) }
        }

        private fun openHome() {
            Intent(requireContext(), MainActivity::class.java).also {
                it.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                it.putExtra("hostPage", HomeDirections.Home.route)
            }.also { startActivity(it) }
        }
    }

}
