package kerry.express.th.mobile.tracking.ui.chrome

import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent

/**
 * Opens the page given in the "url" extra in a Chrome custom tab and closes itself; without a url
 * nothing is opened.
 */
class ChromeCustomTabsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = intent.getStringExtra("url")
        if (!url.isNullOrEmpty()) {
            CustomTabsIntent.Builder().setShowTitle(true).build().launchUrl(this, Uri.parse(url))
        }
        finish()
    }
}
