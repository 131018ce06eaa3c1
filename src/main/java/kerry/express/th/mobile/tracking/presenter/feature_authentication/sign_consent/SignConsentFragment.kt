/*
 * Shows a terms page in a WebView and turns the page's JavaScript messages into marketing-consent
 * updates on the screen's view model. onViewReady stores the page URL in consentPageUrl and loads
 * it. The WebViewClient records each started URL in currentPageUrl, so the JavaScript bridge
 * ignores calls unless the current page shares scheme, host and port with the consent page. The
 * view model's loading, error and consent data drive the loading dialog, an error dialog that
 * reloads the page, and navigation to set-password in sign-up mode.
 */
package kerry.express.th.mobile.tracking.presenter.feature_authentication.sign_consent

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.binding3.NewFragmentSignConsentBinding
import app.result.ApiResult
import app.shared.presentation.common.dialog.ErrorDialog
import app.ui.util.toggleLoadingDialog
import com.google.gson.Gson
import co.th.domain.commons.bundle.SetPasswordBundle
import com.google.gson.annotations.SerializedName
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import dagger.hilt.android.AndroidEntryPoint
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.dialog.LoadingDialog
import kerry.express.th.mobile.tracking.presenter.feature_authentication.AuthenticationViewModel
import kerry.express.th.mobile.tracking.ui.settings.about.AboutActivity

@AndroidEntryPoint
class SignConsentFragment : Hilt_SignConsentFragment<NewFragmentSignConsentBinding, SignConsentState>(
    R.layout.new_fragment_sign_consent,
) {

    override val viewModel: SignConsentState by viewModels()

    /**
     * Activity-scoped, so it is the host activity's shared instance; onViewReady hands it to
     * viewModel.
     */
    private val authViewModel: AuthenticationViewModel by activityViewModels()

    private val loadingDialog: LoadingDialog by lazy { LoadingDialog() }

    /**
     * Volatile because the WebView runs JavascriptInterface methods on its own background thread,
     * not the main thread that writes these fields.
     */
    @Volatile
    private var consentPageUrl: String? = null

    @Volatile
    private var currentPageUrl: String? = null

    private fun isConsentPage(): Boolean {
        val page = currentPageUrl?.let(Uri::parse) ?: return false
        val consent = consentPageUrl?.let(Uri::parse) ?: return false
        return page.scheme.equals(consent.scheme, ignoreCase = true) &&
            page.host.equals(consent.host, ignoreCase = true) &&
            page.port == consent.port
    }

    override val toolbar: ConstraintLayout
        get() = binding.contentLayout

    fun showLoading() {
        viewModel.showLoading(true)
    }

    override fun setupListeners() {
        binding.backButton.setOnClickListener {
            navigateBack()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun observeViewModel() {
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            loadingDialog.toggleLoadingDialog(
                childFragmentManager,
                loading,
            )
        }

        viewModel.error.observe(viewLifecycleOwner) { result ->
            showErrorDialog(result)
        }

        viewModel.consent.observe(viewLifecycleOwner) { consent ->
            navigateToSignUp()
        }

        binding.webView.webViewClient = object : WebViewClient() {

            // A page with an empty title leaves the previous title text in place; loading is
            // hidden on every finished page, including reloads from the retry action.
            override fun onPageFinished(view: WebView, url: String) {
                view.title?.apply {
                    if (this.isNotEmpty()) binding.titleView.text = this
                }
                viewModel.showLoading(false)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // Recorded on every navigation, so a link that leaves the consent origin turns the
                // bridge off until a matching page starts again.
                currentPageUrl = url
                super.onPageStarted(view, url, favicon)
            }

        }
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        viewModel.vmAuthentication = authViewModel

        binding.webView.apply {
            // Passing true also clears disk-cached files, so the terms page is fetched again.
            clearCache(true)
            this.settings.useWideViewPort = true
            this.settings.domStorageEnabled = true
            this.settings.loadWithOverviewMode = true
            // JavaScript must be on for the page to call the bridge registered below.
            this.settings.javaScriptEnabled = true
            // Sensors Data hooks the page before it is loaded
            getString(R.string.terms_and_conditions_url).let {
                // Stored as the reference origin that isConsentPage compares against.
                consentPageUrl = it
                JSHookAop.loadUrl(this, it)
                it.let { url -> this.loadUrl(url)}
            }

            // Registered as "android", so page script calls android.postMessage and
            // android.postLink.
            this.addJavascriptInterface(ConsentJsBridge(), "android")
        }
    }

    /**
     * Runs on every emission of viewModel.consent; the emitted value is not read.
     */
    private fun navigateToSignUp() {
        val action = SignConsentDirections.toSetPassword(
            SetPasswordBundle(SetPasswordBundle.StatePage.SIGN_UP),
        )
        navController.navigate(action)
    }

    private fun showErrorDialog(error: ApiResult.Failure) {
        ErrorDialog.create(error)
            .apply {
                // Retry shows loading again and reloads the page; onPageFinished hides loading
                // once the reload completes.
                setRetryAction {
                    dismiss()
                    viewModel.showLoading(true)
                    binding.webView.reload()
                }
            }
            .show(childFragmentManager, ErrorDialog::class.java.simpleName)
    }

    private fun launchAboutActivity(url: String) {
        Intent(requireContext(), AboutActivity::class.java)
        .let {
            // AboutActivity receives the link under the "url" extra.
            it.putExtra("url", url)
            startActivity(it)
            requireActivity().overridePendingTransition(
                R.anim.slide_in_bottom,
                R.anim.slide_out_top
            )
        }
    }

    /**
     * Gson maps each JSON object in the page's message array onto this class by its SerializedName
     * keys.
     */
    data class Message(
        @SerializedName("id") val id: String,
        @SerializedName("value") val value: Boolean,
        @SerializedName("required") val required: Boolean,
        @SerializedName("group") val group: String
    )

    inner class ConsentJsBridge {

        /**
         * Uses only the first entry whose value is true. For
         * [{"id":"A","value":false},{"id":"MARKETING_CONSENT_V1_NEG","value":true,"group":"g"}]
         * the filter leaves the second entry, which calls updateFunctionConsent(false, "g"). If
         * that first entry has any other id, nothing happens, even if later entries match.
         */
        @JavascriptInterface
        fun postMessage(data: String) {
    if (!isConsentPage()) return
    // runCatching swallows any exception from parsing or handling, so malformed JSON changes
    // nothing.
    kotlin.runCatching {
        val cMessages = Gson().fromJson(
            data,
            Array<Message>:: class.java)
        val filter = cMessages.filter { it.value }
        if (filter.isNotEmpty()) {
            val signConsentMessage = filter[0]
            if (signConsentMessage.id == "MARKETING_CONSENT_V1_POS") {
                viewModel.updateFunctionConsent(true, signConsentMessage.group)
            }
            if (signConsentMessage.id == "MARKETING_CONSENT_V1_NEG") {
                viewModel.updateFunctionConsent(false, signConsentMessage.group)
            }
        }
    }
        }

        /**
         * Opens the URL sent by the page in AboutActivity, but only while the WebView is on the
         * consent origin.
         */
        @JavascriptInterface
        fun postLink(data: String) {
            if (!isConsentPage()) return
            launchAboutActivity(data)
        }
    }

}
