/*
 * Hosts a loan web page whose address comes from the "URL" extra. The page can end the flow in two
 * ways: by navigating to a thanks-kerry URL, which finishes the activity, or by calling formClose
 * on the JavaScript object form_closed, which runs the same exit as the back button. When the
 * isNeedConfirmClose extra is true, the back key and the toolbar home button both ask for
 * confirmation in a DialogConfirmCentral before leaving; otherwise they exit at once.
 */
package kerry.express.th.mobile.tracking.ui.expressloan.webview

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient

import databinding.ActivityKerryLoanWebViewBinding
import app.util.hideView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.dialog.ProgressDialog
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseActivity
import kerry.express.th.mobile.tracking.ui.garlanex.pickuprequest.dialog.DialogConfirmCentral

class KerryLoanWebViewActivity : BaseActivity<ActivityKerryLoanWebViewBinding>(ActivityKerryLoanWebViewBinding::inflate) {
    private var url: String = ""
    private var extraText: String = ""
    private var title: String = ""
    private var htmlString: String = ""
    private var progressDialog: ProgressDialog = ProgressDialog.newInstance()
    /**
     * Read from the "isNeedConfirmClose" extra. It is false when the extra or the whole bundle is
     * missing.
     */
    private var needConfirmClose: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)

        // If an extra or the bundle is missing, the field is left as an empty string instead of
        // null.
        url = intent.extras?.getString("URL", "") ?: ""
        title = intent.extras?.getString("title", "") ?: ""
        htmlString = intent.extras?.getString("htmlString", "") ?: ""

        needConfirmClose = intent.extras?.getBoolean("isNeedConfirmClose") ?: false

        supportActionBar?.setTitle(title)
        with(findViewById<WebView>(R.id.nWvWeb)) {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true;
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            // Exposes this activity to page scripts under the name form_closed. Only methods
            // marked @JavascriptInterface, here formClose, are callable from the page.
            addJavascriptInterface(this@KerryLoanWebViewActivity, "form_closed")


            webViewClient = object : WebViewClient() {

                override fun shouldOverrideUrlLoading(webview: WebView?, url: String?): Boolean {

                    if (url != null) {
                        // The "thanks-kerry" completion page closes the screen. Any other http or
                        // https link is handed to an external app through ACTION_VIEW rather than
                        // loaded here.
                        return if (url.contains("thanks-kerry")) {
                            finish()
                            true
                        } else if (url.startsWith("http://") ||
                            url.startsWith("https://")) {
                            // The link is opened with the WebView's context. Schemes other than
                            // http and https fall through to false and are loaded by the WebView
                            // itself.
                            webview?.context
                                ?.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(url)
                                )
                            )
                            true
                        } else
                            false
                    } else {
                        // A null URL is reported as handled, so the WebView loads nothing for it.
                        return true
                    }

                }

            }

            // The page loaded is the "URL" extra read above.
            loadUrl(url)

        }

        // The progress bar is hidden right after loading starts, not when the page finishes.
        binding.pbLoading.hideView()
    }

    /**
     * Home returns true whether it exits or opens the dialog, and other items go to the
     * superclass. Every item is reported to SensorsData tracking before the result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        val isConsume =
            when (item.itemId) {
                android.R.id.home -> {
                    // Back
                    if (needConfirmClose) {
                        // The left "exit" button leaves the page. The right cancel button's
                        // callback does nothing further.
                        DialogConfirmCentral.newInstance(
                            message = getString(R.string.payment_pup_title),
                            messageDesc = getString(R.string.payment_pup_sub_title)
                        ).apply {
                            setButtonLabels(
                                buttonLeft = this@KerryLoanWebViewActivity.getString(R.string.Home_exit),
                                buttonRight = this@KerryLoanWebViewActivity.getString(R.string.BTN_cancel)
                            )
                            setListener(object : DialogConfirmCentral.ConfirmListener {
                                override fun onLeftClick() {
                                    exitPage()
                                }

                                override fun onRightClick() {

                                }
                            })
                        }.show(supportFragmentManager, "")
                    } else {
                        exitPage()
                    }
                    true
                }
                else -> {
                    super.onOptionsItemSelected(item)
                }
            }

        SensorsDataAutoTrackHelper.trackMenuItem(this, item);

        return isConsume
    }

    /**
     * Page JavaScript calls this on a WebView background thread, so the exit is posted to the UI
     * thread before it touches the activity.
     */
    @JavascriptInterface
    fun formClose() {
        runOnUiThread { exitPage() }
    }

    /**
     * Calls super.onBackPressed() directly to bypass this class's override, so exiting cannot
     * reopen the confirmation dialog. The slide transition is applied right after.
     */
    private fun exitPage() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_in_down)
    }

    /**
     * Mirrors the toolbar home branch so that the system back key follows the same confirmation
     * rule.
     */
    override fun onBackPressed() {
        if (needConfirmClose) {
            DialogConfirmCentral.newInstance(
                message = getString(R.string.payment_pup_title),
                messageDesc = getString(R.string.payment_pup_sub_title)
            ).apply {
                setButtonLabels(
                    buttonLeft = this@KerryLoanWebViewActivity.getString(R.string.Home_exit),
                    buttonRight = this@KerryLoanWebViewActivity.getString(R.string.BTN_cancel)
                )
                setListener(object : DialogConfirmCentral.ConfirmListener {
                    override fun onLeftClick() {
                        exitPage()
                    }

                    override fun onRightClick() {

                    }
                })
            }.show(supportFragmentManager, "")
        } else {
            exitPage()
        }
    }
}
