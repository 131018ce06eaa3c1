/*
 * Shows a terms page in a WebView and turns the page's JavaScript messages into consent updates on
 * the view model. onViewReady picks and loads the terms URL and records its origin; the
 * WebViewClient records the origin of each page as it starts and finishes loading. JsBridge acts
 * on messages only while those two origins match. Accepting sends the consent, the consent result
 * triggers a member update, and the updated member is stored before the screen is popped.
 */
package features.term_and_condition.presentation.term_and_condtion

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.shared.presentation.common.dialog.ErrorDialog
import app.shared.presentation.common.dialog.LoadingDialogFragment
import co.th.domain.entities.profile.MemberResponseModel
import co.th.domain.entities.signup.UpdateConsentResponseModel
import dagger.hilt.android.AndroidEntryPoint
import app.utils.DateUtils
import org.json.JSONObject
import termbinding.TermBinding
import app.terms.TermAndConditionModel
import kerry.express.th.mobile.tracking.R

@AndroidEntryPoint
class TermAndConditionFragment : Hilt_TermAndConditionFragment<TermBinding, TermAndConditionViewModel>(
    R.layout.fragment_term
) {

    override val viewModel: TermAndConditionViewModel by viewModels()
    private val loadingDialogFragment by lazy { LoadingDialogFragment() }

    /**
     * Origin of the terms URL chosen in onViewReady. It is volatile because JsBridge methods run
     * on a WebView background thread while this is written on the main thread.
     */
    @Volatile
    private var termOrigin: String? = null

    /**
     * Origin of the page currently loading or loaded, set by the WebViewClient callbacks and read
     * from the bridge thread.
     */
    @Volatile
    private var pageOrigin: String? = null

    private fun originOf(url: String?): String? {
        val uri = url?.let { Uri.parse(it) } ?: return null
        val scheme = uri.scheme?.lowercase() ?: return null
        val host = uri.host?.lowercase() ?: return null
        return "$scheme://$host:${uri.port}"
    }

    /**
     * False until the terms origin is known, so bridge calls made before onViewReady are ignored.
     */
    private fun isTermPage(): Boolean {
        val expected = termOrigin ?: return false
        return expected == pageOrigin
    }

    private fun handleLink(link: String) {
        viewModel.openWebView(link)
    }

    override fun setupListeners() {
        binding.acceptButton.setOnClickListener { _ ->
            viewModel.setAcceptAgreement()
        }
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // Uses the default terms string and switches to the other one only when a stored birthdate
        // gives an age of 10 or more. A missing member or birthdate keeps the default.
        var term = getString(R.string.configs_web_terms_ndc)
        viewModel.memberUseCase.getMemberInfo()?.birthdate?.let {
            if (DateUtils.calculateAge(it) >= 10) {
                term = getString(R.string.configs_web_terms)
            }
        }
        binding.webView.run {
            clearCache(true)
            settings.useWideViewPort = true
            settings.domStorageEnabled = true
            settings.loadWithOverviewMode = true
            settings.javaScriptEnabled = true
            // Records the origin before loading so the page callbacks have something to compare
            // against.
            termOrigin = originOf(term)
            loadUrl(term)
            addJavascriptInterface(JsBridge(), "android")
        }
    }

    override fun observeViewModel() {
        // Both callbacks overwrite pageOrigin, so navigating to another site disables the bridge
        // until the terms origin loads again.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                pageOrigin = originOf(url)
                loadingDialogFragment.showLoading(childFragmentManager, false)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                pageOrigin = originOf(url)
                loadingDialogFragment.showLoading(childFragmentManager, true)
                super.onPageStarted(view, url, favicon)
            }
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            loadingDialogFragment.showLoading(childFragmentManager, it)
        }
        viewModel.error.observe(viewLifecycleOwner) { error ->
            val errorDialog = ErrorDialog.newInstance(error)
            errorDialog.setOnDismiss {
                errorDialog.dismissAllowingStateLoss()
            }
            errorDialog.show(childFragmentManager, ErrorDialog::class.java.name)
        }

        viewModel.acceptButtonEnabled.observe(viewLifecycleOwner) {
            binding.acceptButton.isEnabled = it;
        }
        // The consent result itself is not read. Its arrival is only the signal to refresh the
        // member.
        viewModel.consentResult.observe(viewLifecycleOwner) {
            viewModel.updateMember();
        }
        // The member emission is handled by storing it and leaving, so this must stay after the
        // consent-to-update chain above.
        viewModel.member.observe(viewLifecycleOwner) {
            setupMember()
        }
    }

    /**
     * Keeps the member that the update returned and leaves the terms screen.
     */
    private fun setupMember() {
        viewModel.member.value?.let(viewModel.memberUseCase::setMemberInfo)
        findNavController().popBackStack()
    }

    fun releaseResources() {}

    inner class JsBridge() {
        @JavascriptInterface
        fun postMessage(data: String) {
            if (!isTermPage()) return
            // Malformed JSON, or a missing or mistyped "id" or "value", throws inside runCatching
            // and is silently dropped.
            runCatching {
                val json = JSONObject(data)
                val id = json.getString("id")
                val value = json.getBoolean("value")
                // Each id is checked separately. An unknown id changes nothing, and a single
                // message applies only the branch matching its id.
                if (id == "tnc-internal-consent")
                {
                    viewModel.setTncInternalConsent(value)
                    viewModel.setAgreementAccepted(value)
                }

                if (id == "marketing-internal-consent")
                {
                    viewModel.upsertAgreement(
                        TermAndConditionModel(9,value)
                    )
                }
                if (id == "marketing-rabbit-loan-consent")
                {
                    viewModel.upsertAgreement(
                        TermAndConditionModel(10,value)
                    )
                }
                if (id == "tnc-rabbit-loan-consent")
                {
                    viewModel.setConsentAccepted(value)
                }
            }
        }

        @JavascriptInterface
        fun postLink(data: String) {
            // Only links sent from the terms origin are passed on to the view model.
            if (!isTermPage()) return
            handleLink(data)
        }
    }
}
