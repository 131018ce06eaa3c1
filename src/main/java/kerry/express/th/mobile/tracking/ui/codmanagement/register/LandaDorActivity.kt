/*
 * Shows a language-specific cash-on-delivery web page in a WebView and, when the register button
 * is visible, leads the member into account registration. A register click asks the presenter for
 * member info. onMemberInfoLoaded shows loading and loads the terms, and onTermAndConditionLoaded
 * either shows a terms dialog or calls navigateToNextStep. From there a member with a verified
 * email goes straight to the add-account screen, and any other member goes through email
 * verification for a result first. The screen also offers a retry dialog when there is no
 * connection on resume, and lets back steps walk the WebView history.
 */
package kerry.express.th.mobile.tracking.ui.codmanagement.register

import unnamed.AnalyticsTracker
import unnamed.AnalyticsTracker.logEvent
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import app.shared.presentation.specifically.term_and_condition.TermAndConditionDialog
import co.th.data.models.remote.profile.MemberResponse
import co.th.domain.entities.profile.orNonLogin
import co.th.domain.entities.term_and_condition.GetTermAndConditionResponseModel
import landador.LandaDorMvpPresenter
import landador.LandaDorRegisterView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import app.util3.LocaleHelper
import kerry.express.th.mobile.tracking.utils.AndroidConfig
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.AnalyticsEvent
import javax.inject.Inject
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.databinding.ActivityLandaDorBinding
import kerry.express.th.mobile.tracking.ui.codmanagement.addaccount.CodAddAccountActivity
import kerry.express.th.mobile.tracking.ui.codmanagement.register.email.EmailVerificationActivity
import kerry.express.th.mobile.tracking.ui.newmain.dialog.NoInternetConnectionDialog
import app.profile2.LoginPrefs
import co.th.common.base_response.Resource
import app.termcondition.GetTermUseCase
import app.termcondition.UpdateTermUseCase
import app.util.NumberUtils
import app.util.hideView
import app.util.showView

@AndroidEntryPoint
class LandaDorActivity
    : Hilt_LandaDorActivity
<ActivityLandaDorBinding,
        LandaDorRegisterView,
        LandaDorMvpPresenter>(
    ActivityLandaDorBinding::inflate),
    LandaDorRegisterView,
    NoInternetConnectionDialog.OnRetryListener {

    // Read from the "frompage" extra. The value "codmanagement" hides the register button.
    private var sourcePage: String? = null

    @Inject
    lateinit var getTermAndConditionUseCase: GetTermUseCase

    @Inject
    lateinit var updateTermAndConditionUseCase: UpdateTermUseCase

    // Lazy, so the presenter is built on the first createPresenter call, after Hilt has set the
    // lateinit use cases. Building it at construction would read them before injection.
    private val presenterLazy: Lazy<LandaDorPresenter> = lazy {
        LandaDorPresenter(getTermAndConditionUseCase, updateTermAndConditionUseCase)
    }
    override fun createPresenter(): LandaDorMvpPresenter {
        return presenterLazy.value
    }

    override fun getContext(): Context = this

    private var webUrl = ""

    // Matched in onActivityResult to recognise the email verification result.
    private val requestCode = 111

    private val noInternetDialog = NoInternetConnectionDialog.newInstance()

    // The retry listener is registered once at construction, before the dialog can be shown in
    // onResume.
    init {
        noInternetDialog?.setRetryListener(this)
    }

    override fun onTermAndConditionLoaded(responseResource: Resource<GetTermAndConditionResponseModel?>) {

        // A missing or null needDisplay counts as false and skips the dialog.
        if (NumberUtils.booleanOrFalse(responseResource.data?.needDisplay)) {
            showTermsDialog(responseResource.data)
        } else {
            navigateToNextStep()
        }
    }

    override fun dismissDialog() {
    }

    override fun showRequestError(msg: String) {
        // A failed request ends the loading that onMemberInfoLoaded or the presenter showed.
        hideLoading()
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar)

//        track cod main page
        val loginPrefs: LoginPrefs = LoginPrefs(this)

        AnalyticsTracker.of(
            AnalyticsEvent.BridaNorEvent.CodMainEvent(
                loginPrefs.lorvaLinInfo?.tier?.lowercase().orNonLogin(),
            ).toEvent(),
        )?.also { analyticsEvent -> analyticsEvent.logEvent(this) }

        // Only the app language "th" selects the Thai page. Every other language gets the English
        // one.
        webUrl= if (LocaleHelper.getAppLanguage() == "th"){
             "https://webview.example/app/th/cod"
        }else{
             "https://webview.example/app/en/cod"
        }
        val intent=intent
        this.sourcePage= intent?.getStringExtra("frompage")

        if (this.sourcePage=="codmanagement") {
            binding.btnRegister.hideView()

        }else{
            binding.btnRegister.showView()
        }
        // Clears any leftover loading first. onMemberInfoLoaded shows it again when the info
        // arrives.
        binding.btnRegister.setOnClickListener{ view ->
            hideLoading()
            createPresenter().loadMemberInfo()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // Cookies and cache are cleared before loading, so the page starts without stored web
        // state.
        CookieManager.getInstance().removeAllCookies(null)

        with(binding.webView) {
            clearCache(true)
            settings.apply {
                javaScriptEnabled = true
                setSupportMultipleWindows(false)
                javaScriptCanOpenWindowsAutomatically = false
            }
            JSHookAop.loadUrl(this, webUrl)
            loadUrl(webUrl)
            webViewClient = PageLoadingWebViewClient()
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume. The isAdded check stops a second show. An exception from show
        // is logged and swallowed.
        if (!AndroidConfig.checkInternetConnection(this)) {
            try {
                if (!noInternetDialog?.isAdded!!) {
                    noInternetDialog?.show(supportFragmentManager, "retryinternetdialog")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("errornointernet", Unit.toString())
            }
        }
    }

    inner class PageLoadingWebViewClient : WebViewClient() {

        /**
         * The progress bar stays visible from page start until onPageFinished.
         */
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            if (!isFinishing) {
                binding.pbLoading.showView()
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            if (!isFinishing) {
                binding.pbLoading.hideView()
            }
        }
    }

    override fun dismissNoInternetDialog() {
        // The dialog is closed only once the connection check passes.
        if (AndroidConfig.checkInternetConnection(this))noInternetDialog?.dismissAllowingStateLoss()
    }

    private fun showTermsDialog(responseModel: GetTermAndConditionResponseModel?) {
        val dialog = TermAndConditionDialog
            .newInstance(model = responseModel)

        dialog.apply {
            // The dialog's callback result is passed to the presenter's updateTermAndCondition.
            setFunctionsCallback { createPresenter().updateTermAndCondition(it) }
            show(supportFragmentManager, TermAndConditionDialog::class.java.simpleName)
        }
    }



    // Back first walks the WebView history and leaves the screen only when there is none.
    private fun handleBack(){
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onBackPressed() {
        handleBack()
    }

    @SensorsDataInstrumented
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button acts like the back key.
        val superResult = when (item.itemId) {
            android.R.id.home -> {
                handleBack()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
        SensorsDataAutoTrackHelper.trackMenuItem(this, item)
        return superResult
    }

    override fun navigateToNextStep() {
        val pref = LoginPrefs(this)
        val memberData = pref.getMemberInfo()

        // A null or false isEmailVerified sends the member through email verification.
        if (memberData?.isEmailVerified == true) {
            goToAddAccount()
        } else {
            goToEmailVerification()
        }
    }

    private fun goToAddAccount() {
        startActivity(Intent(this, CodAddAccountActivity::class.java))
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left)
        // Finishing removes this screen, so back from the add-account screen does not return here.
        finish()
    }


    private fun goToEmailVerification() {
        // Not finished here, so the result can come back to onActivityResult.
        startActivityForResult(Intent(this, EmailVerificationActivity::class.java), requestCode)
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK for this screen's request code continues. A cancelled verification leaves
        // the member on this page.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            goToAddAccount()
        }
    }
    override fun onMemberInfoLoaded(memberInfo: MemberResponse) {

        // Loading stays up until onTermAndConditionLoaded navigates or showRequestError hides it.
        showLoading()
        createPresenter().loadTermAndCondition()
    }
}
