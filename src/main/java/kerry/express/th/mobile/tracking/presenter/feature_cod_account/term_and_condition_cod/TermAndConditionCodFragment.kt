/*
 * Shows the COD terms page in a WebView, lets the user accept it, and then moves on to the next
 * COD setup screen. The page's script reports its consent checkbox through a JavaScript bridge
 * into the view model, and the view model's nextEnabled state turns the next button on or off.
 * Pressing next asks the view model to record acceptance. When agreementResult emits, the
 * navigation arguments stored at setup pick the next activity, and the host activity is finished.
 * Loading and error states come from both the page lifecycle and the view model.
 */
package kerry.express.th.mobile.tracking.presenter.feature_cod_account.term_and_condition_cod

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.binding3.NewFragmenTermAndConditiontCodBinding
import app.result.ApiResult
import app.shared.presentation.common.dialog.ErrorDialog
import app.ui.util.toggleLoadingDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.dialog.LoadingDialog
import kerry.express.th.mobile.tracking.ui.codmanagement.addaccount.CodAddAccountActivity
import kerry.express.th.mobile.tracking.ui.codmanagement.info.BridaNorManagementActivity
import kerry.express.th.mobile.tracking.ui.codmanagement.register.email.EmailVerificationActivity
import kerry.express.th.mobile.tracking.ui.settings.about.AboutActivity
import org.json.JSONObject

class TermAndConditionCodFragment : Hilt_TermAndConditionCodFragment<NewFragmenTermAndConditiontCodBinding, TermAndConditionCodViewModel>(R.layout.new_fragmen_term_and_conditiont_cod) {

    private val loadingDialog by lazy { LoadingDialog() }

    private val navArgs by navArgs<TermAndConditionCodFragmentArgs>()

    override val viewModel: TermAndConditionCodViewModel by viewModels()

    // Receives consent changes and link clicks from the terms page.
    inner class JsBridge(private val context: Context) {

        // The page's script calls this through the object registered as android. Data that is not
        // JSON, lacks id or value, or has a non-boolean value is dropped silently by runCatching.
        // Ids other than tnc-cod-consent are ignored. For example,
        // {"id":"tnc-cod-consent","value":true} sets consent to true.
        @JavascriptInterface
        fun postMessage(data: String) {
            runCatching {
                val eventJObj = JSONObject(data)
                val id = eventJObj.getString("id")
                val value = eventJObj.getBoolean("value")
                if (id == "tnc-cod-consent") {
                    viewModel.setConsentAccepted(value)
                }
            }
        }

        // The string from the page is passed unchanged as the url extra, so the page decides what
        // address AboutActivity receives.
        @JavascriptInterface
        fun postLink(data: String) = openAbout(data)
    }

    /**
     * This and the next two openers start a screen and then finish the host activity, so pressing
     * back does not return to the terms page.
     */
    private fun openAccountManagement() {
        startActivity(Intent(requireActivity(), BridaNorManagementActivity::class.java))
        requireActivity().apply {
            overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left)
            finish()
        }
    }

    private fun openAddAccount() {
        startActivity(Intent(requireActivity(), CodAddAccountActivity::class.java))
        requireActivity().apply {
            overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left)
            finish()
        }
    }

    private fun openEmailVerification() {
        startActivity(Intent(requireActivity(), EmailVerificationActivity::class.java))
        requireActivity().apply {
            overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left)
            finish()
        }
    }

    /**
     * Unlike the other openers, this does not finish the activity, so the user comes back to the
     * terms page after leaving About.
     */
    private fun openAbout(url: String) {
        startActivity(
            Intent(requireContext(), AboutActivity::class.java).apply {
                putExtra("url", url)
            })
        requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out_none)
    }

    private fun showErrorDialog(error: ApiResult.Failure) {
        val errorDialog = ErrorDialog.create(error).apply {
            // Retry only closes the dialog and does not repeat the failed request.
            setRetryAction {
                dismiss()
            }
        }
        errorDialog.show(childFragmentManager, ErrorDialog::class.java.simpleName)
    }

    override fun observeViewModel() {
        // The page lifecycle and viewModel.loading both toggle the same dialog, so either source
        // can hide a spinner that the other one showed.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                loadingDialog.toggleLoadingDialog(childFragmentManager, false)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                loadingDialog.toggleLoadingDialog(childFragmentManager, true)
                super.onPageStarted(view, url, favicon)
            }
        }
        viewModel.loading.observe(viewLifecycleOwner, {
            loadingDialog.toggleLoadingDialog(childFragmentManager, it)
        })
        viewModel.error.observe(viewLifecycleOwner, {
            showErrorDialog(it)
        })
        viewModel.nextEnabled.observe(viewLifecycleOwner) {
            binding.nextButton.isEnabled = it
        }
        // The emitted value is not used. Only the arguments decide the route: with an account, go
        // to management; with no account, a verified email goes to add account and an unverified
        // one goes to email verification.
        viewModel.agreementResult.observe(viewLifecycleOwner) {
            when (viewModel.getArgument().isHaveAccount) {
                true -> openAccountManagement()
                false -> when (viewModel.getArgument().isVerifyEmail) {
                    true -> openAddAccount()
                    false -> openEmailVerification()
                }
            }
        }
    }

    override fun setupListeners() {
        binding.backButton.setOnClickListener {
            closeScreen()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.nextButton.setOnClickListener {
            viewModel.setAcceptAgreement()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Finishes the whole host activity, not just this fragment.
     */
    fun closeScreen() {
        requireActivity().finish()
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // The agreementResult observer reads these arguments back through getArgument, so they
        // must be stored before that result arrives.
        viewModel.setArgument = navArgs.model
        binding.webView.apply {
            // Passing true also clears cached disk files, so the terms page is fetched fresh each
            // time.
            this.clearCache(true)
            this.settings.useWideViewPort = true
            this.settings.domStorageEnabled = true
            this.settings.loadWithOverviewMode = true
            this.settings.javaScriptEnabled = true
            val url = getString(R.string.tnc_cod_url)
            JSHookAop.loadUrl(this, url)
            this.loadUrl(url)
            // Makes JsBridge available to page script as window.android.
            this.addJavascriptInterface(JsBridge(requireContext()), "android")
        }
    }

    override fun initData() {}
}
