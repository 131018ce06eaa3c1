/*
 * Shows the terms web page in a WebView and passes the consent choices the page reports from
 * JavaScript into this screen's view model and the activity-scoped authentication view model.
 * onViewReady picks the URL from the sign-up model, stores it in termsUrl and loads it. The
 * WebViewClient installed in observeViewModel recomputes bridgeEnabled at each page start and
 * finish by comparing the page against termsUrl, and every JsBridge method returns at once while
 * that flag is false. LiveData from the view model drives the loading dialog, the error dialog,
 * the action button's enabled state and navigation to onboarding.
 */
package kerry.express.th.mobile.tracking.presenter.feature_authentication.term_and_condition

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
import app.result.ApiResult
import app.binding3.BaseWebBinding
import app.shared.presentation.common.dialog.ErrorDialog
import app.terms.TermAndConditionModel
import app.ui.util.toggleLoadingDialog
import co.th.domain.entities.signup.SignUpModel
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import dagger.hilt.android.AndroidEntryPoint
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.dialog.LoadingDialog
import kerry.express.th.mobile.tracking.presenter.feature_authentication.AuthenticationViewModel
import kerry.express.th.mobile.tracking.ui.settings.about.AboutActivity
import org.json.JSONObject

@AndroidEntryPoint
class TermAndConditionFragment : Hilt_TermAndConditionFragment<BaseWebBinding, TermAndConditionViewModel>(
    R.layout.new_fragment_term_and_condition
) {
    override val viewModel: TermAndConditionViewModel by viewModels()
    private val loadingDialog by lazy { LoadingDialog() }
    private val authViewModel by activityViewModels<AuthenticationViewModel>()
    private var termsUrl: String? = null

    /**
     * Written by WebViewClient callbacks on the main thread but read by JavascriptInterface
     * methods, which WebView calls on its own background thread, so writes must be visible across
     * threads.
     */
    @Volatile
    private var bridgeEnabled = false

    /**
     * Only scheme and host are compared, ignoring case, while path, port and query are ignored. A
     * page on the same host with another path passes. A null url, an unset termsUrl, or a page
     * without a scheme or host, such as a data or blank page, gives false.
     */
    private fun isTermsOrigin(url: String?): Boolean {
        val base = termsUrl ?: return false
        if (url == null) return false
        val page = Uri.parse(url)
        val expected = Uri.parse(base)
        return page.scheme != null && page.host != null &&
            page.scheme.equals(expected.scheme, ignoreCase = true) &&
            page.host.equals(expected.host, ignoreCase = true)
    }

    override fun observeViewModel() {
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                bridgeEnabled = isTermsOrigin(url)
                loadingDialog.toggleLoadingDialog(childFragmentManager, false)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // Recomputed on start as well as finish, so leaving the terms host turns the
                // bridge off before the new page's script can call it.
                bridgeEnabled = isTermsOrigin(url)
                loadingDialog.toggleLoadingDialog(childFragmentManager, true)
                super.onPageStarted(view, url, favicon)
            }
        }
        viewModel.loading.observe(viewLifecycleOwner, { onLoadingChanged(it) })
        viewModel.error.observe(viewLifecycleOwner, { onError(it) })
        viewModel.tncAccepted.observe(viewLifecycleOwner, { binding.actionButton.isEnabled = it })
        // Any emission navigates and the emitted value is not read.
        viewModel.memberReady.observe(viewLifecycleOwner, { navigateToOnBoarding() })
    }

    private fun navigateToOnBoarding() {
        // The onboarding action is always built with isRegister set to true here.
        navController.navigate(
            ConsentCodArgs.actionTermAndConditionFragmentToOnBoardingFragment(
                true
            )
        )
    }

    fun navigateToNext() {
        // Pops back to the destination this action leads to and keeps it (inclusive = false);
        // nothing happens if it is not on the back stack.
        val destinationId = navController.currentDestination
            ?.getAction(R.id.action_termAndConditionFragment_to_registerServicesFragment)
            ?.destinationId ?: return
        navController.popBackStack(destinationId, false)
    }

    override fun onViewReady(view: View, bundle: Bundle?) {
        viewModel.vmAuthentication = authViewModel
        // Falls back to the ndc terms when the sign-up model is empty. Otherwise isAgeShowConsent
        // chooses between the two configured URLs.
        var url = getString(R.string.configs_web_terms_ndc)
        authViewModel.signUpModel.get()?.let {
            url =
                if (it.isAgeShowConsent) getString(R.string.configs_web_terms) else getString(R.string.configs_web_terms_ndc)
        }
        // Must be set before loading, because the page callbacks read it to decide bridgeEnabled.
        termsUrl = url
        with(binding.webView) {
            clearCache(true)
            settings.useWideViewPort = true
            settings.domStorageEnabled = true
            settings.loadWithOverviewMode = true
            settings.javaScriptEnabled = true
            JSHookAop.loadUrl(this, url)
            loadUrl(url)
            // Exposes JsBridge to page script under the name "android", and its methods still
            // depend on bridgeEnabled.
            addJavascriptInterface(
                JsBridge(),
                "android"
            )
        }
    }

    private fun onLoadingChanged(loading: Boolean) {
        loadingDialog.toggleLoadingDialog(childFragmentManager, loading)
    }

    private fun onError(error: ApiResult.Failure) {
        showError(error)
    }

    override val toolbar: ConstraintLayout
        get() = binding.contentLayout


    fun onBindingReady() {
    }

    /**
     * The back button does not use the default back handling. It pops to the register-services
     * destination through navigateToNext.
     */
    override fun setupListeners() {
        binding.backButton.setOnClickListener {
            navigateToNext()
        }
        binding.actionButton.setOnClickListener {
            viewModel.submitRegistration()

        }
    }


    /**
     * Opens the link inside AboutActivity, passing it as the "url" extra, with a slide-in
     * transition in place of the default.
     */
    private fun openAboutPage(url: String) {
        startActivity(Intent(requireContext(), AboutActivity::class.java).apply {
            putExtra("url", url)
        })
        requireActivity().overridePendingTransition(
            kerry.express.th.mobile.tracking.R.anim.slide_in_left,
            kerry.express.th.mobile.tracking.R.anim.no_slide
        )
    }

    // Receives consent toggles and link clicks from the terms web page.
    inner class JsBridge {
        @JavascriptInterface
        fun postMessage(data: String) {
            if (!bridgeEnabled) return
            // runCatching drops messages that are not valid JSON or lack a string "id" or a
            // boolean "value", so such messages change nothing. For example,
            // {"id":"marketing-internal-consent","value":true} leads to
            // upsertConsent(TermAndConditionModel(9, true)).
            runCatching {
                val json = JSONObject(data)
                val id: String = json.getString("id")
                val value: Boolean = json.getBoolean("value")
                // Each id is checked on its own, and ids that match no branch are ignored.
                if (id == "tnc-internal-consent") {
                    viewModel.setTncAccepted(value)
                    // The activity's view model keeps the flag for the registration request.
                    authViewModel.termAndConditionAccepted.set(value)
                }
                if (id == "marketing-internal-consent") {
                    viewModel.upsertConsent(TermAndConditionModel(9, value))
                }
                if (id == "marketing-rabbit-loan-consent") {
                    viewModel.upsertConsent(TermAndConditionModel(10, value))
                }
                if (id == "tnc-rabbit-loan-consent") {
                    // This consent is stored only in the activity's view model, with nothing sent
                    // to this screen's view model.
                    authViewModel.loginAccepted.set(value)
                }
            }
        }

        @JavascriptInterface
        fun postLink(data: String) {
            if (!bridgeEnabled) return
            // Only http and https links open. Other schemes, and strings with no scheme (null
            // here, which equals treats as no match), are ignored.
            val scheme = Uri.parse(data).scheme
            if (scheme.equals("https", ignoreCase = true) || scheme.equals("http", ignoreCase = true)) {
                openAboutPage(data)
            }
        }
    }

    /**
     * The retry action only dismisses the dialog and does not repeat any request. The dialog is
     * tagged with ErrorDialog's simple class name in the child fragment manager.
     */
    private fun showError(error: ApiResult.Failure) {
        ErrorDialog.create(error).apply {
            setRetryAction { dismiss() }
        }.run {
            show(this@TermAndConditionFragment.childFragmentManager, ErrorDialog::class.java.simpleName)
        }
    }
}
