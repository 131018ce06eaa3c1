/*
 * Shows a web page under a header bar whose icon, colors and text style come from a WebViewBundle
 * navigation argument, which is copied into the view model before any other read. The page loads
 * with JavaScript and DOM storage on. The clients show a loading overlay while each page loads and
 * put the page's own title in the header when the bundle has none.
 */
package kerry.express.th.mobile.tracking.presenter.webview

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import app.binding3.WebViewPanelBaseBinding
import app.util.makeGone
import app.util.makeVisible
import app.util.setButtonColorFilterRes
import app.ui.extensions.setBackgroundRes
import app.util.setImageButtonDrawableRes
import app.util.setTextAppearanceCompat
import app.ui.extensions.setTextColorRes

import co.th.domain.entities.web_view.WebViewBundle

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop

import dagger.hilt.android.AndroidEntryPoint

import kerry.express.th.mobile.tracking.R


@AndroidEntryPoint
class WebViewFragment : Hilt_WebViewFragment<WebViewPanelBaseBinding, WebViewModel>(
    R.layout.new_fragment_web_view
) {

    override val viewModel: WebViewModel by viewModels()

    override val toolbar: ConstraintLayout
        get() = binding.panel

    private val args: WebViewFragmentArgs by navArgs()

    override fun initData() {
    }

    override fun observeViewModel() {
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // Must come first: setArgument is lateinit, so any read of viewModel.bundle before this
        // assignment throws.
        viewModel.setArgument = args.model
        binding.messageText.text = viewModel.bundle.title
        // Any titleButton other than BACK gets the green close icon.
        if (viewModel.bundle.titleButton == WebViewBundle.TitleButton.BACK) {
            binding.closeButton.setImageButtonDrawableRes(R.drawable.ic_back)
        } else {
            binding.closeButton.setImageButtonDrawableRes(R.drawable.ic_close_green)
        }
        // ORANGE gives a primary-colored panel with white text and icon; any other TitleColor
        // gives a white panel with green text and icon.
        if (viewModel.bundle.titleColor == WebViewBundle.TitleColor.ORANGE) {
            binding.panel.setBackgroundRes(R.color.color_primary)
            binding.messageText.setTextColorRes(R.color.color_white)
            binding.closeButton.setButtonColorFilterRes(R.color.color_white)
        } else {
            binding.panel.setBackgroundRes(R.color.color_white)
            binding.messageText.setTextColorRes(R.color.color_green_00B6BA)
            binding.closeButton.setButtonColorFilterRes(R.color.color_green_00B6BA)
        }
        // Runs after the colors, so a text appearance that defines its own color replaces the one
        // set above; null keeps the current style.
        viewModel.bundle.titleTextAppearance?.let { textAppearanceRes ->
            binding.messageText.setTextAppearanceCompat(textAppearanceRes)
        }
        binding.webView.apply {
            val url = viewModel.bundle.url
            // Clears cached content, disk files included, so each load fetches the page again.
            clearCache(true)
            // Wide viewport plus overview mode fits wide pages to the screen width.
            settings.useWideViewPort = true
            settings.domStorageEnabled = true
            settings.loadWithOverviewMode = true
            settings.javaScriptEnabled = true
            // Lets the analytics SDK hook into the page before it loads
            JSHookAop.loadUrl(this, url)
            loadUrl(url)
        }
    }

    override fun setupListeners() {
        binding.closeButton.setOnClickListener {
            navigateBack()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.webView.webViewClient = object : WebViewClient() {

            // Hides the overlay when a page finishes; onPageStarted shows it again for each new
            // navigation inside the view.
            override fun onPageFinished(view: WebView, url: String) {
                binding.loadingLayout.root.makeGone()
            }

            override fun onPageStarted(view: WebView?, url: String?, facIcon: Bitmap?) {
                binding.loadingLayout.root.makeVisible()
                super.onPageStarted(view, url, facIcon)
            }

        }
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                // Only an empty bundle title lets the page's title fill the header; a set title is
                // never replaced.
                if (viewModel.bundle.title.isEmpty() ) {
                    binding.messageText.text = title
                }
                super.onReceivedTitle(view, title)
            }
        }
    }

}
