/*
 * Shows a language-specific about page in a WebView, with a circular progress spinner that runs
 * until the page finishes. initInstances sets up the action bar, starts the spinner, enables
 * JavaScript and attaches an inner WebViewClient. That client's callbacks share the progressView
 * field with the activity. The page is then picked by the stored language and loaded, and
 * onDestroy stops and destroys the WebView and clears the field.
 */
package kerry.express.th.mobile.tracking.activity.menu;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

import kerry.express.th.mobile.tracking.R;
import kerry.express.th.mobile.tracking.manager.SharedPreferenceManager;

public class AboutActivity extends AppCompatActivity {
    ActionBar actionBar;
    WebView webView;
    CircularProgressView progressView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        initInstances();
    }
    @SuppressLint("SetJavaScriptEnabled")
    private void initInstances() {
        actionBar = getSupportActionBar();
        actionBar.setTitle(getString(R.string.menu_about_new));
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        webView = (WebView) findViewById(R.id.webview);
        progressView = (CircularProgressView) findViewById(R.id.progress_view);
        progressView.startAnimation();
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        MyWebViewClient webViewClient = new MyWebViewClient();
        webView.setWebViewClient(webViewClient);
        String url;
        String lang = SharedPreferenceManager.getInstance().getLang();
        // Only the exact value "th" selects the Thai page; every other stored language gets the
        // English one.
        if (lang.equals("th")) {
            url = "http://webservice.example/info/about/about-th.html";
        } else {
            url = "http://webservice.example/info/about/about-en.html";
        }
        try {
            // On API 19 and above the WebView is switched to a software layer before loading;
            // older versions keep their default layer type.
            if(Build.VERSION.SDK_INT >= 19) {
                webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }

            webView.loadUrl(url);
        }catch (Exception error){
            error.printStackTrace();
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        if (item.getItemId() == android.R.id.home) {
            finish();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }
    private class MyWebViewClient extends WebViewClient{
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
        @Override
        public void onLoadResource(WebView view, String url) {
            // This runs for each resource the page requests, so the spinner animation is restarted
            // many times during one page load.
            super.onLoadResource(view, url);

            if (progressView != null) {
                progressView.startAnimation();
            }

        }
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The spinner is hidden with GONE once the page finishes; nothing in this class makes
            // it visible again.
            if (progressView != null) {
                progressView.setVisibility(View.GONE);
            }
        }
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any load and destroys the WebView, then nulls the field so the null check guards
        // any later use.
        if (webView != null) {
            webView.cancelLongPress();
            webView.stopLoading();
            webView.destroy();
            webView = null;
        }
    }
}
