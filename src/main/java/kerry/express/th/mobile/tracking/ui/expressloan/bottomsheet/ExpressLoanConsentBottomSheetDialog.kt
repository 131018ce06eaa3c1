/*
 * Shows a consent web page inside a bottom sheet that nearly fills the screen. setupViewContent
 * sets the sheet height first. It then configures the WebView, installs a client that keeps every
 * link inside that view, and loads the view model's consent URL. Tapping the terms text opens
 * AboutActivity with the view model's about URL.
 */
package kerry.express.th.mobile.tracking.ui.expressloan.bottomsheet

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.viewModels

import app.util.DimensionUtils

import kerry.express.th.mobile.tracking.ui.expressloan.bottomsheet.ExpressLoanConsentBottomSheetDialogViewModel

import co.th.common.base_class.BaseBottomSheetDialogFragment

import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.ui.settings.about.AboutActivity

import databinding.DialogExpressLoanConsentBinding

class ExpressLoanConsentBottomSheetDialog :
    BaseBottomSheetDialogFragment<DialogExpressLoanConsentBinding, ExpressLoanConsentBottomSheetDialogViewModel>(R.layout.dialog_express_loan_consent) {

    override val viewModel by viewModels<ExpressLoanConsentBottomSheetDialogViewModel>()

    /**
     * Passes the localized about title and the about URL as the "title" and "url" extras. The
     * transition override comes after startActivity so that it applies to this launch.
     */
    private fun openAboutPage() {
        val intent = Intent(requireContext(), AboutActivity::class.java)
        intent.putExtra("title", getString(R.string.about))
        intent.putExtra("url", viewModel.aboutUrl())
        startActivity(intent)
        requireActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_in_up)
    }

    /**
     * Sets the height to the display height minus the top of the window's visible frame, minus 48
     * dp converted to pixels. For example, a 2400 px display, a frame starting at 80 px and 48 dp
     * worth 144 px give 2400 - 80 - 144 = 2176 px.
     */
    private fun adjustSheetHeight() {
        val window = requireActivity().window

        // Decor view visible rect
        val decorViewVisibleRect = Rect()
        window.decorView.getWindowVisibleDisplayFrame(decorViewVisibleRect)
        val decorViewTop = decorViewVisibleRect.top

        // Get screen metrics
        val screenMetrics = DisplayMetrics()
        // API 30 and above read the real metrics from the activity's display, while older versions
        // use the window manager's default display.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requireActivity().display?.getRealMetrics(screenMetrics)
        } else {
            @Suppress("DEPRECATION")
            requireActivity().windowManager.defaultDisplay.getMetrics(screenMetrics)
        }

        val displayHeight: Int = screenMetrics.heightPixels
        val relativePaddingFromTop = displayHeight - decorViewTop

        // Adjust layout height
        val sheet = binding.layoutSheet
        sheet.layoutParams.height = relativePaddingFromTop - DimensionUtils.dpToPx(48)


    }

    override fun prepareDialog() {
        useCustomDialog = true
        hideable = true
        fitToContents = true
    }

    override fun initViews() {

    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun setupViewContent(view: View, savedInstanceState: Bundle?) {
        adjustSheetHeight()
        with(binding.webView) {

            // Clears cached content, disk files included, so the consent page is fetched fresh
            // each time the sheet opens.
            clearCache(true)
            settings.domStorageEnabled = true
            settings.javaScriptEnabled = true


            webViewClient = object : WebViewClient() {

                // Every navigation is loaded in this same WebView, and returning true stops the
                // system from handing it to another app. A request without a URL reloads the
                // consent page.
                override fun shouldOverrideUrlLoading(webview: WebView?, request: WebResourceRequest?): Boolean {
                    if (request?.url != null) webview?.loadUrl(request.url.toString())
                    else webview?.loadUrl(viewModel.consentUrl())
                    return true
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                }
            }

            // The client is installed before this load, so later navigations from the page pass
            // through it.
            loadUrl(viewModel.consentUrl())
        }

    }

    override fun observeData() {


        binding.btnClose.setOnClickListener {
        }

        binding.btnAccept.setOnClickListener {
        }

        binding.tvTerms.setOnClickListener {
            openAboutPage()
        }
    }

}
