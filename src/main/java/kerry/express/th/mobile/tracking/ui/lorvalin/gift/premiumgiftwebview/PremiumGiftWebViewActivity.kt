/*
 * Shows a premium gift web page in a WebView. onCreate builds the page URL from the stored access
 * token, the coupon template id and the app language. It clears cookies and cache, enables
 * JavaScript and exposes JsBridge as "Android" before loading the page, and
 * dismissNoInternetDialog repeats the same setup once a connection returns. The page calls
 * closeView through the bridge to open the gift list and close this screen. PageLoadClient shows
 * and hides the progress bar, and both back and toolbar home go through navigateBack.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.gift.premiumgiftwebview

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient

import co.th.domain.entities.profile.LorvaLinResponseModel

import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop

import databinding.ActivityWebViewPremiumGiftBinding

import app.util.hideView
import app.util.showView

import kerry.express.th.mobile.tracking.BaseMvpActivity
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.dialog.ProgressDialog
import kerry.express.th.mobile.tracking.ui.lorvalin.gift.api.pojo.GetCouponResponse
import kerry.express.th.mobile.tracking.ui.lorvalin.gift.mygift.MyKerryGiftActivity
import kerry.express.th.mobile.tracking.ui.newmain.dialog.NoInternetConnectionDialog

import app.mvp.MvpView

import kerry.express.th.mobile.tracking.ui.lorvalin.gift.premiumgiftwebview.PremiumGiftWebViewPresenter

import app.util3.CacheCleaner
import app.util3.LocaleHelper
import kerry.express.th.mobile.tracking.utils.AndroidConfig

/**
 * The view type argument is Any; the activity itself implements MvpView.
 */
class PremiumGiftWebViewActivity : BaseMvpActivity<ActivityWebViewPremiumGiftBinding, Any, PremiumGiftWebViewPresenter>(ActivityWebViewPremiumGiftBinding::inflate), MvpView, NoInternetConnectionDialog.OnRetryListener {

    private val presenter: PremiumGiftWebViewPresenter = PremiumGiftWebViewPresenter()
    /**
     * Empty until onCreate builds it; a retry reloads this same URL.
     */
    private var url : String =""
    private var couponTemplate: GetCouponResponse.CouponTemplate? = null
    private var lorvaLinInfo: LorvaLinResponseModel? = null
    private var progressDialog: ProgressDialog? = ProgressDialog.create()
    private var noInternetDialog: NoInternetConnectionDialog? = NoInternetConnectionDialog.create()

    init {
        noInternetDialog?.setRetryListener(this)
    }

    override fun onBackPressed() {
        navigateBack()
    }

    /**
     * Steps back through the page history first and leaves the activity only when no history
     * remains.
     */
    private fun navigateBack(){
        if(binding.webView.canGoBack()){
            binding.webView.goBack()
        }else{
            super.onBackPressed()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidConfig.updateStatusBarColor(this, R.color.colorWhite, false)
        lorvaLinInfo = intent.getParcelableExtra("KERRCLUBINFO")
        couponTemplate = intent.getParcelableExtra("CouponDetail")
        // Both !! and the token lookup require a stored verify-OTP response with an access token;
        // otherwise onCreate throws before anything loads.
        val accessToken=CacheCleaner.getVerifyOtpResponse()?.accessToken!!
        // A null templateId puts the text "null" into the URL, since string templates print null
        // that way.
        val templateId = couponTemplate?.templateId
        val locale = LocaleHelper.language
        url = "https://gifts.example/premiumgift?tkn=$accessToken&templateId=$templateId&locale=$locale"
        // The token is masked before the URL is logged
        Log.e("webviewPremiumgift", url.replace("tkn=$accessToken", "tkn=***"))
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.title = ""
        // Together with clearCache(true), each launch starts the page without stored cookies or
        // cache.
        CookieManager.getInstance().removeAllCookies(null)
        binding.webView.apply {
            clearCache(true)
            settings.javaScriptEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = false
            settings.setSupportMultipleWindows(false)
            // Page scripts can call the @JavascriptInterface methods of JsBridge on the window
            // object "Android"; closeView is the only one.
            addJavascriptInterface(JsBridge(context), "Android")
            JSHookAop.loadUrl(this, this@PremiumGiftWebViewActivity.url)
            loadUrl(this@PremiumGiftWebViewActivity.url)
            webViewClient =
                PageLoadClient()
        }
    }

    override fun dismissDialog() {
        try {
            if (!noInternetDialog!!.isAdded) if (noInternetDialog != null) {
                noInternetDialog!!.show(supportFragmentManager, "retryinternetdialog")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("errornointernet", Unit.toString());
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun dismissNoInternetDialog() {
        if (AndroidConfig.checkInternetConnection(this)) {
            noInternetDialog?.dismissAllowingStateLoss()
            binding.webView.apply {
                clearCache(true)
                settings.javaScriptEnabled = true
                settings.javaScriptCanOpenWindowsAutomatically = false
                settings.setSupportMultipleWindows(false)
                addJavascriptInterface(JsBridge(context), "Android")
                JSHookAop.loadUrl(this, this@PremiumGiftWebViewActivity.url)
                loadUrl(this@PremiumGiftWebViewActivity.url)
                webViewClient =
                    PageLoadClient()
            }
        }
    }

    override fun onDestroy() {
        // Detaches the bridge registered in onCreate before the activity is destroyed.
        binding.webView.removeJavascriptInterface("Android")
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                navigateBack()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun createPresenter(): PremiumGiftWebViewPresenter = presenter

 /**
  * Being an inner class, it can start activities and finish this activity directly.
  */
 inner class JsBridge internal constructor(mContext: Context) {
        private val context = mContext

        // Called by the page to leave the web view and open the gift list
        @JavascriptInterface
        fun closeView(data: String?) {
            startActivity(Intent(this@PremiumGiftWebViewActivity, MyKerryGiftActivity::class.java))
            finish()
            overridePendingTransition(R.anim.slide_to_left_full, R.anim.slide_to_left_half)
        }
    }

    inner class PageLoadClient : WebViewClient() {
        /**
         * The isFinishing checks keep the progress bar untouched once the activity is finishing.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            if (!isFinishing) {
                binding.pbLoading.hideView()
            }
        }
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            if (!isFinishing) {
                binding.pbLoading.showView()
            }
        }
    }

}
