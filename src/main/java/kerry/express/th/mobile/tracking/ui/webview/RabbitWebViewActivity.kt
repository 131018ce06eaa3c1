/*
 * Hosts a web page, given by the "url" extra, for a login flow. onCreate clears old cookies and
 * cache, enables JavaScript, registers a bridge object under the name AndroidRabbitReward and
 * loads the page. When the page calls loginCallback with JSON, the bridge stores the two tokens,
 * subscribes to topics, marks the member as logged in and finishes with RESULT_OK. The inner
 * client only shows and hides the progress bar as pages start and finish, and onDestroy removes
 * the bridge.
 */
package kerry.express.th.mobile.tracking.ui.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import app.binding3.LoadingWebBinding
import app.mvp.MvpView
import app.util3.CacheCleaner
import app.util3.TopicSubscriber
import kerry.express.th.mobile.tracking.utils.MemberCenter
import app.util.hideView
import app.util.showView
import loyalty.envelope.ApiEnvelope
import loyalty.envelope.ApiEnvelopeImpl

import kerry.express.th.mobile.tracking.BaseMvpActivity
import kerry.express.th.mobile.tracking.api.pojo.otp.VerifyOtpResponse
import kerry.express.th.mobile.tracking.dialog.ProgressDialog

import org.json.JSONObject

class RabbitWebViewActivity :
    BaseMvpActivity<LoadingWebBinding, Any, ApiEnvelope>(LoadingWebBinding::inflate),
    MvpView {

    private var url: String = ""

    private val presenter: ApiEnvelope = ApiEnvelopeImpl()
    override fun createPresenter(): ApiEnvelope = presenter

    private var progressDialog = ProgressDialog.create()

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar)

        //check url webview from intent
        url = intent.extras?.getString("url", "") ?: ""

        //clear cookie webview old session
        CookieManager.getInstance().removeAllCookies(null)

        //clear webview cache
        binding.webView.clearCache(true)

        //set up webview
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.setSupportMultipleWindows(false)
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = false
        // The page reaches loginCallback through this name, so it must match the name removed in
        // onDestroy.
        binding.webView.addJavascriptInterface(RabbitJsBridge(), "AndroidRabbitReward")
        binding.webView.loadUrl(url)
        binding.webView.webViewClient = RabbitWebViewClient()

    }

    override fun onDestroy() {
        binding.webView.removeJavascriptInterface("AndroidRabbitReward")
        super.onDestroy()
    }
    override fun dismissDialog() {
        // no-op
    }

    private inner class RabbitJsBridge {
        @JavascriptInterface
        fun loginCallback(jsonData: String) {
            try {
                // Parse the JSON data
                val jsonObj = JSONObject(jsonData)
                // The value is discarded, but getString throws when sso_token is missing, which
                // sends control to the catch block so that no token is saved.
                jsonObj.getString("sso_token") // must be present
                val ak = jsonObj.getString("akerry") // Extract access_token
                val rk = jsonObj.getString("rkerry") // Extract refresh_token
                // Builds the stored token from the access and refresh values with the fixed token
                // type "bearer".
                val token = VerifyOtpResponse(ak, rk, "bearer")
                CacheCleaner.saveToken(token)
                TopicSubscriber.subscribeTopics(true)
                MemberCenter.setLogin(true)
                // Reports success to the caller with an empty result intent before closing the
                // screen.
                setResult(Activity.RESULT_OK, Intent())
                finish()
            } catch (e: Exception) {
                // Any parse failure, whether malformed JSON or a missing key, shows a short toast
                // and leaves the activity open.
                Toast.makeText(this@RabbitWebViewActivity, "RR_Token is null", Toast.LENGTH_SHORT).show()
                e.printStackTrace()
                Log.e("Catch","error : $Unit")
            }
        }

    }

    inner class RabbitWebViewClient : WebViewClient() {

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Skips progress bar changes once the activity is finishing, since page callbacks can
            // still arrive after finish().
            if (!isFinishing) {
                binding.progressBar.hideView()
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            if (!isFinishing) {
                binding.progressBar.showView()
            }
        }
    }
}
