package kerry.express.th.mobile.tracking.ui.settings.about

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import kerry.express.th.mobile.tracking.R

/**
 * Shows the web page given as the "url" extra under the "title" extra (routes about, about_us,
 * kerry_club_information, cod_account_web, and the how-to, terms and consent links of many
 * screens). Home closes it.
 */
class AboutActivity : LocalizationActivity() {

    companion object {
        /** Request code for callers that start it for a result they do not read. */
        const val NO_RESULT = -1
    }

    private lateinit var webView: WebView
    private lateinit var progressView: ProgressBar

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            title = intent.getStringExtra("title").orEmpty()
            setDisplayHomeAsUpEnabled(true)
        }

        progressView = findViewById(R.id.progress_view)
        webView = findViewById(R.id.webview)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                progressView.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                progressView.visibility = View.GONE
            }
        }
        intent.getStringExtra("url")?.let { webView.loadUrl(it) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
