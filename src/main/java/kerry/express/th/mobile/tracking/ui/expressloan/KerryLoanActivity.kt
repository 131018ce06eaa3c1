/*
 * Shows a loan web page in a WebView, with one action button whose label and click action depend
 * on a terms-and-conditions check. onCreate asks the presenter to check consent, and the answer
 * comes back through onTermAndConditionLoaded. That callback sets up the button and loads the
 * page. Accepting the terms dialog sends the TERM_RABBIT_LOAN_V1 consent to the presenter, and
 * closing it shows a decline alert. Links clicked in the page or posted from page scripts load
 * only when they use http or https.
 */
package kerry.express.th.mobile.tracking.ui.expressloan

import unnamed.AnalyticsTracker
import unnamed.AnalyticsTracker.logEvent
import app.analytics.AnalyticsEvent
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.shared.presentation.common.dialog.ErrorDialog
import app.shared.presentation.specifically.term_and_condition.TermAndConditionDialog
import co.th.domain.entities.profile.orNonLogin
import co.th.domain.entities.term_and_condition.GetTermAndConditionResponseModel
import co.th.domain.entities.term_and_condition.UpdateTermAndConditionRequestModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import app.mvp.BasePresenter
import contract.KerryLoanView
import javax.inject.Inject
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.databinding.ActivityKerryLoanBinding
import kerry.express.th.mobile.tracking.dialog.CustomAlertSingleButtonDialog
import kerry.express.th.mobile.tracking.dialog.ProgressDialog
import kerry.express.th.mobile.tracking.dialog.commons.OneButtonDialogFragment
import kerry.express.th.mobile.tracking.ui.newmain.dialog.NoInternetConnectionDialog
import kerry.express.th.mobile.tracking.utils.AndroidConfig
import app.profile2.LoginPrefs
import co.th.common.base_response.Resource
import app.termcondition.GetTermUseCase
import app.termcondition.UpdateTermUseCase
import extensions.isTrue
import app.util.setSafeClickListener

class KerryLoanActivity :
    Hilt_KerryLoanActivity<ActivityKerryLoanBinding, KerryLoanView, KerryLoanPresenter>({ ActivityKerryLoanBinding.inflate(it) }),
    KerryLoanView,
    NoInternetConnectionDialog.OnRetryListener {

    @Inject
    lateinit var getTermAndConditionUseCase: GetTermUseCase

    @Inject
    lateinit var updateTermAndConditionUseCase: UpdateTermUseCase

    // Lazy, so the injected use cases are read on the first createPresenter call, not at
    // construction, when these lateinit fields are still unset.
    private val presenterLazy = lazy {
        KerryLoanPresenter(
            getTermAndConditionUseCase,
            updateTermAndConditionUseCase
        )
    }

    private var progressDialog: ProgressDialog? = ProgressDialog.create()
    private var dialogUtils: NoInternetConnectionDialog? = NoInternetConnectionDialog.create()
    // Runs at construction, so the retry listener is set before the no-internet dialog can be
    // shown.
    init {
        dialogUtils?.setOnRetryListener(this)


    }

    // Each call returns the same lazy instance, so onCreate and the click handlers all work on one
    // presenter.
    override fun createPresenter(): KerryLoanPresenter {
        return presenterLazy.value
    }

    // Shows the no-internet dialog unless it is already added.
    override fun dismissDialog() {
        try {

            if (!dialogUtils?.isAdded!!) {
                dialogUtils?.show(supportFragmentManager, "retryinternetdialog")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("errornointernet", Unit.toString())
        }

    }

    // Closing the error dialog also finishes the activity, so an error ends this screen.
    override fun showError(message: String) {
        hideProgress()
        val fragment = ErrorDialog()
        fragment.setDismissCallback {
            fragment.dismissAllowingStateLoss()
            finish()
        }
        fragment.show(supportFragmentManager, ErrorDialog::class.simpleName)
    }

    override fun onTermAndConditionLoaded(model: Resource<GetTermAndConditionResponseModel>) {
        // Posts to the main thread, so view binding is safe even if the presenter calls back from
        // another thread.
        runOnUiThread {
            bindTermButton(model.data)
        }
    }

    override fun hideProgress() {
        // The isAdded check lets onPageFinished and onReceivedHttpError both call this without
        // dismissing a dialog that is not shown.
        if (progressDialog?.isAdded == true) progressDialog?.dismiss()
    }

    override fun showProgress() {
        // Creates the dialog again if it was cleared, and skips showing it when it is already
        // added, so the fragment is never added twice.
        if (progressDialog == null) progressDialog = ProgressDialog.create()
        if (progressDialog?.isAdded == false) progressDialog?.show(supportFragmentManager, "")
    }

    override fun dismissNoInternetDialog() {
        // The dialog stays open until the connection check reports online.
        if (AndroidConfig.checkInternetConnection(this)) dialogUtils?.dismissAllowingStateLoss()
    }

    override fun onRabbitCashClicked() {
        openRabbitCash()
    }


    @SuppressLint("SetJavaScriptEnabled")
    private fun loadWebPage(url: String) {
        val webViewClient = binding.webView
        webViewClient.clearCache(true)
        webViewClient.settings.useWideViewPort = true
        webViewClient.settings.loadsImagesAutomatically = true
        webViewClient.settings.domStorageEnabled = true
        webViewClient.settings.loadWithOverviewMode = true
        // JavaScript is needed because the page talks to JsBridge.
        webViewClient.settings.javaScriptEnabled = true
        // Every loadUrl in this class is preceded by the same JSHookAop.loadUrl call with the same
        // view and URL.
        JSHookAop.loadUrl(webViewClient, url)
        webViewClient.loadUrl(url)
        // Exposes JsBridge to page scripts under the name "android".
        webViewClient.addJavascriptInterface(JsBridge(this), "android")
    }

    private fun openRabbitCash() {
        val intent = Intent(Intent.ACTION_VIEW)
        // Opens the external loan site in whatever app handles ACTION_VIEW, outside this WebView.
        intent.data = Uri.parse("https://app.rabbitcash.co.th/zQzh/kerry")
        startActivity(intent)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.stay, R.anim.slide_out_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.btnBack.setSafeClickListener { onBackPressed() }
        // Home runs the same consent check that onCreate starts.
        binding.btnHome.setSafeClickListener { createPresenter().checkConsent() }
        createPresenter().checkConsent()

        // A missing login profile gives a null tier, which is passed to orNonLogin.
        val kerryloanExpressRegisterViewEvent =
            AnalyticsEvent.ExpressLoanEvent.ExpressLoanRegisterViewEvent(
                LoginPrefs(this).lorvaLinInfo?.tier?.lowercase().orNonLogin()
            )

        // The event is logged only when AnalyticsTracker.of returns a tracker.
        AnalyticsTracker.of(kerryloanExpressRegisterViewEvent.toEvent())?.let {
            it.logEvent(this)
        }
    }

    @SensorsDataInstrumented
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home item closes with the same slide-out animation as back. Any other item
        // goes to super, and every item is tracked afterwards.
        val menuItemSelected = if (item.itemId == android.R.id.home) {
            finish()
            overridePendingTransition(R.anim.stay, R.anim.slide_out_right)
            true
        } else super.onOptionsItemSelected(item)

        SensorsDataAutoTrackHelper.trackMenuItem(this, item)
        return menuItemSelected
    }

    private fun isWebUrl(url: String): Boolean {
        val scheme = Uri.parse(url).scheme?.lowercase()
        return scheme == "http" || scheme == "https"
    }

    inner class JsBridge(private val mContext: Context) {
        /**
         * JavaScript interface methods are called on a WebView background thread, so the load is
         * posted to the view's thread.
         */
        @JavascriptInterface
        fun postLink(data: String) {
            if (!isWebUrl(data)) return
            binding.webView.post {
                binding.webView.let {
                    JSHookAop.loadUrl(it, data)
                    it.loadUrl(data)
                }
            }
        }
    }

    private fun showTermAndConditionDialog(model: GetTermAndConditionResponseModel?) {
        // autoAccept is false, so the user must act in the dialog.
        val fragment = TermAndConditionDialog.newInstance(
            model = model, autoAccept = false
        )
        fragment.setFunctionsCallback {
            // The request holds exactly one function, TERM_RABBIT_LOAN_V1 set to true, along with
            // the stored login.
            createPresenter().updateConsent(
                listOf(
                    UpdateTermAndConditionRequestModel.Function(
                        "TERM_RABBIT_LOAN_V1",
                        true
                    )
                ), LoginPrefs(this).login
            )
        }
        // Every dismissal of the terms dialog leads to the decline alert.
        fragment.setDismissCallback {
            showDeclineAlert()
        }
        fragment.show(supportFragmentManager, TermAndConditionDialog::class.java.simpleName)
    }

    private fun showDeclineAlert() {
        val dialog = CustomAlertSingleButtonDialog.newInstance(
            this.getString(R.string.not_accept_term_title),
            this.getString(R.string.not_accept_term_detail),
            this.getString(R.string.close),
            R.drawable.img_alert_dark
        )
        dialog.setOnButtonClickListener(object : CustomAlertSingleButtonDialog.OnButtonClickListener {
            override fun onClicked() {
                dialog.dismissAllowingStateLoss()
            }

        })
        dialog.show(supportFragmentManager, OneButtonDialogFragment::class.java.name)
    }


    private fun bindTermButton(model: GetTermAndConditionResponseModel?): Unit = with(binding) {
        // When needDisplay is true, the button reads accept_to_register, and a click logs the
        // apply event and opens the terms dialog. When it is false, the button reads
        // opening_rabbit_cash, and a click opens the external site.
        binding.actionButton.text =
            if (model?.needDisplay.isTrue) getString(R.string.accept_to_register)
            else getString(R.string.opening_rabbit_cash)

        // The English URL is loaded whatever the terms result is.
        val url = getString(R.string.URL_KERRY_LOAN_EN)
        loadWebPage(url = url)

        binding.actionButton.setOnClickListener { view ->
            if (!model?.needDisplay.isTrue) openRabbitCash()
            else {
                val userTier = LoginPrefs(this@KerryLoanActivity).lorvaLinInfo?.tier?.lowercase()
                val kerryloanexpressRegisterApplyEvent = AnalyticsEvent.ExpressLoanEvent.ExpressLoanRegisterApplyEvent(userTier.orNonLogin())
                AnalyticsTracker.of(kerryloanexpressRegisterApplyEvent.toEvent())?.let { it1 -> it1.logEvent(this@KerryLoanActivity) }
                showTermAndConditionDialog(model)
            }
            // The click is tracked after either branch has run.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        binding.webView.let {

            // A new client replaces the old one each time the terms result is bound.
            it.webViewClient =

                object : WebViewClient() {

                    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                        url?.takeIf { link -> isWebUrl(link) }?.let { link ->
                            view?.let { webView ->
                                JSHookAop.loadUrl(webView, link)
                                webView.loadUrl(link)
                            }
                        }
                        // Returning true stops the WebView from navigating by itself. Web links
                        // are loaded again by hand, and any other scheme is dropped.
                        return true
                    }

                    override fun onReceivedHttpError(
                        view: WebView?,
                        request: WebResourceRequest?,
                        errorResponse: WebResourceResponse?
                    ) {
                        // This fires for any resource request that gets an HTTP error, not just
                        // the main page, so progress can be hidden early.
                        super.onReceivedHttpError(view, request, errorResponse)
                        hideProgress()
                    }

                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        super.onPageStarted(view, url, favicon)
                    }

                    override fun onPageFinished(view: WebView, url: String) {
                        // Hides progress once the page finishes loading.
                        hideProgress()
                    }
                }
        }
    }
}
