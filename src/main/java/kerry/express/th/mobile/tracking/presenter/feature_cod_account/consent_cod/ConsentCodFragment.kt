/*
 * Shows a consent web page in a WebView and, when the user accepts, either asks the view model to
 * record consent or finishes the host activity at once, returning a result that names corporate or
 * personal registration. onViewReady stores the navigation argument in the view model before the
 * page loads, and that argument later picks the result string. Page-load events and the view
 * model's loading LiveData drive one shared loading dialog. Back, close and decline only finish
 * the activity.
 */
package kerry.express.th.mobile.tracking.presenter.feature_cod_account.consent_cod

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.shared.presentation.common.dialog.ErrorDialog
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import dagger.hilt.android.AndroidEntryPoint
import app.binding3.WebPageBinding
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.application.MainApplication
import co.th.common.base_class.BaseFragment
import kerry.express.th.mobile.tracking.commons.bundle.CodConsentBundle
import kerry.express.th.mobile.tracking.dialog.LoadingDialog
import app.result.ApiResult
import app.profile2.LoginPrefs
import app.ui.util.toggleLoadingDialog

@AndroidEntryPoint
class ConsentCodFragment : Hilt_ConsentCodFragment<WebPageBinding, ConsentCodViewModel>(R.layout.new_fragment_cod_consent) {

    companion object

    private val navArgs: ConsentCodFragmentArgs by navArgs()
    override val viewModel: ConsentCodViewModel by viewModels()

    override fun initData() = Unit

    private val loadingDialog by lazy { LoadingDialog() }

    /**
     * Reads the consent type stored in onViewReady, so setArgument must already be set. Any value
     * other than CORPORATE takes the personal branch.
     */
    private fun finishWithConsentType() {
        if (viewModel.setArgument.codConsent == CodConsentBundle.CodConsent.CORPORATE) finishCorporateRegister()
        else finishPersonalRegister()
    }


    private fun finishCorporateRegister() {
        requireActivity().apply {
            // Puts the extra on the activity's own launching intent and returns that same intent
            // as the result, so the caller reads "dataCodConsent" to tell which registration path
            // to continue.
            val intent = intent.putExtra(
                "dataCodConsent",
                "codCorporateRegister"
            )
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    private fun finishPersonalRegister() {
        requireActivity().apply {
            val intent = intent.putExtra(
                "dataCodConsent",
                "codPersonalRegister"
            )
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Consent is sent only when stored member info exists and isConsentRequire is exactly true. If
     * the info is null or the flag is null or false, the call is skipped and the activity finishes
     * at once.
     */
    private fun submitConsent(){
        val loginPrefs = LoginPrefs(MainApplication.getContext())
        val memberInfo = loginPrefs.getMemberInfo()
        if (memberInfo != null && memberInfo.isConsentRequire == true){
            viewModel.getConsent()
        }else{
            finishWithConsentType()
        }
    }

    override fun setupListeners() {
        binding.iconButton.setOnClickListener {
            navigateBack()
        }
        binding.primaryButton.setOnClickListener {
            submitConsent()
        }
        binding.secondaryButton.setOnClickListener {
            navigateBack()
        }
    }

    private fun showErrorDialog(error: ApiResult.Failure) {
        val dialog = ErrorDialog.create(error)
        // Retry only dismisses the dialog; the user must press accept again to resend consent.
        dialog.setRetryAction {
            dialog.dismiss()
        }
        dialog.show(childFragmentManager, ErrorDialog::class.java.simpleName)
    }

    override fun observeViewModel() {
        // Show the loading dialog while the consent page is loading
        binding.webView.webViewClient = object : WebViewClient() {
            // Page events and viewModel.loading toggle the same dialog, so whichever reports last
            // decides whether it is showing.
            override fun onPageFinished(view: WebView, url: String) {
                loadingDialog.toggleLoadingDialog(childFragmentManager, false)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                loadingDialog.toggleLoadingDialog(childFragmentManager, true)
                super.onPageStarted(view, url, favicon)
            }
        }

        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            loadingDialog.toggleLoadingDialog(childFragmentManager, isLoading)
        }

        viewModel.error.observe(viewLifecycleOwner) { error ->
            showErrorDialog(error)
        }

        // The emitted value is ignored; any update result finishes the activity with the stored
        // consent type.
        viewModel.updateResult.observe(viewLifecycleOwner){ _ ->
            finishWithConsentType()
        }
    }

    override fun navigateBack() {
        requireActivity().finish()
    }


    override fun onViewReady(view: View, savedInstanceState: Bundle?) {

        // This must run before a click can reach finishWithConsentType, which reads setArgument.
        viewModel.setArgument = navArgs.model
        binding.webView.apply {
            // Clearing the cache, disk files included, makes the page load fresh each time this
            // view is created.
            this.clearCache(true)
            this.settings.apply {
                useWideViewPort = true
                domStorageEnabled = true
                loadWithOverviewMode = true
                javaScriptEnabled = true
            }
            val url = getString(R.string.url_prd_consent)
            JSHookAop.loadUrl(this,url)
            this.loadUrl(url)
        }

    }
}
