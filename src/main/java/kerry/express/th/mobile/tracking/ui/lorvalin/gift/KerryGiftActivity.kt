/*
 * Hosts a web page whose URL the presenter supplies through openUrl, with JavaScript enabled and a
 * bridge named "android" through which the page asks for native navigation. onCreate configures
 * the WebView and its client, then asks the presenter to load the URL. When the device is offline
 * on resume, or when the presenter calls dismissDialog, a no-internet dialog is shown.
 * dismissNoInternetDialog closes that dialog and requests the URL again, but only once the network
 * is back.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.gift

import marketplace.MarketPlaceContract
import marketplace.MarketPlacePresenter
import marketplace.MarketPlaceView
import app.navigation.navigation_route.HomeDirections
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import app.util.setVisibleIf
import kerry.express.th.mobile.tracking.BaseMvpActivity
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.databinding.ActivityGiftBinding
import kerry.express.th.mobile.tracking.presenter.MainActivity
import kerry.express.th.mobile.tracking.ui.newmain.dialog.NoInternetConnectionDialog
import org.json.JSONObject
import kerry.express.th.mobile.tracking.utils.AndroidConfig

class KerryGiftActivity :
    BaseMvpActivity<ActivityGiftBinding, MarketPlaceView, MarketPlaceContract>
    (ActivityGiftBinding::inflate), MarketPlaceView, NoInternetConnectionDialog.OnRetryListener {

    /**
     * A single instance is returned by every createPresenter call, so all loads go through the
     * same presenter.
     */
    private val presenter: MarketPlaceContract = MarketPlacePresenter()

    private var noInternetDialog: NoInternetConnectionDialog? = NoInternetConnectionDialog.newInstance()

    /**
     * The retry listener is registered at construction, so the dialog's retry reaches this
     * activity.
     */
    init {
        noInternetDialog?.setOnRetryListener(this)
    }

    override fun dismissDialog() {
        try {
            // Shows the dialog only if it is not already added, which avoids showing it twice. A
            // null dialog makes the assertion throw, and the catch below swallows that.
            if (!noInternetDialog?.isAdded!!) {
                noInternetDialog?.show(supportFragmentManager, "retryinternetdialog")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("errornointernet", Unit.toString())
        }
    }

    override fun setUrl(msg: String?) {
    }

    override fun showLoading(isLoading: Boolean) {
        // Skipped while finishing, so the loading bar is not touched during teardown.
        if (!isFinishing) binding.includedBar.root.setVisibleIf(isLoading)
    }

    override fun openUrl(url: String?) {
        // A null URL is ignored. Otherwise the URL goes both to JSHookAop.loadUrl and to the
        // WebView's own loadUrl.
        url?.let {
            binding.webView.apply {
                JSHookAop.loadUrl(this, url)
                loadUrl(url)
            }
        }
    }

    override fun dismissNoInternetDialog() {
        // While still offline, the dialog stays open and nothing reloads.
        if (AndroidConfig.isNetworkConnected(this)) {
            noInternetDialog?.dismissAllowingStateLoss()
            createPresenter().loadMarketPlaceUrl()
        }
    }

    override fun createPresenter(): MarketPlaceContract {
        return presenter
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slice_back_half, R.anim.slide_down)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        AndroidConfig.setStatusBarColor(this, R.color.color_white, false)

        binding.backButton.setOnClickListener { finish() }

        binding.webView.apply {
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                loadWithOverviewMode = true
                useWideViewPort = true
            }
            // Exposes JsBridge to page scripts as the global object "android", so the page calls
            // android.postMessage with a JSON string.
            addJavascriptInterface(JsBridge(), "android")
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // The loading bar is hidden as soon as any page starts loading, and also on
                    // HTTP errors.
                    showLoading(false)
                }

                override fun onReceivedHttpError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    errorResponse: WebResourceResponse?
                ) {
                    super.onReceivedHttpError(view, request, errorResponse)
                    showLoading(false)
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // Every navigation is reloaded in this same WebView. Returning true stops the
                    // default handling. A null request turns into the string "null" as the URL.
                    view?.apply {
                        val url = request?.url.toString()
                        JSHookAop.loadUrl(this, url)
                        loadUrl(url)
                    }
                    return true 
                }
            }
        }
        // Requests the URL only after the client and bridge are installed, so the first page load
        // already uses them.
        createPresenter().loadMarketPlaceUrl()
    }

    override fun onResume() {
        super.onResume()
        // Rechecked on each resume, so returning to the screen while offline brings the dialog
        // back.
        if (!AndroidConfig.isNetworkConnected(this)) {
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

    inner class JsBridge {
        @SuppressLint("JavascriptInterface")
        @JavascriptInterface
        fun postMessage(data: String) {
            try {
                // Expects a JSON object with a string "id". Bad JSON or a missing id is swallowed
                // by the outer catch, and unknown ids do nothing.
                val id = JSONObject(data).getString("id")
                when (id) {
                    "navigate-to-pickup-request" -> {
                        val intent =
                            Intent(
                                this@KerryGiftActivity,
                                MainActivity::class.java
                            )
                        intent.apply {
                            // CLEAR_TOP brings an existing MainActivity forward and clears the
                            // activities above it. The home route is sent as hostPage, and
                            // pickupRequest asks for the pickup flow.
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            putExtra("hostPage", HomeDirections.Home.route)
                            putExtra("pickupRequest", true)
                        }
                        startActivity(intent)
                    }
                    "navigate-to-home" -> {
                        val intent =
                            Intent(
                                this@KerryGiftActivity,
                                MainActivity::class.java
                            )
                        intent.apply {
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            putExtra("hostPage", HomeDirections.Home.route)
                        }
                        startActivity(intent)
                    }
                    "navigate-to-reward" -> {
                        // Closes this screen, returning to whatever opened it.
                        finish()
                    }
                }
            } catch (ignore: Throwable) {}
        }
    }
}
