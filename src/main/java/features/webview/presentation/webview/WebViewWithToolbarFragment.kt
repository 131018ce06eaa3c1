/*
 * Shows a page from the navigation argument in a WebView under a toolbar with close, back, forward
 * and refresh buttons. initData copies the argument model into the view model, then onViewReady
 * styles the toolbar, configures the WebView and hands the view model's bundle URL to loadPage.
 * loadPage installs clients whose callbacks toggle the progress overlay, fill the subtitle with
 * the page title, record the current URL for refresh and set back and forward from the WebView
 * history. Failures emitted by the view model open an ErrorDialog.
 */
package features.webview.presentation.webview

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.shared.presentation.common.dialog.ErrorDialog
import app.util.setSafeClickListener
import databinding.WebViewWithToolbarBinding
import kerry.express.th.mobile.tracking.R
import app.result.ApiResult
import app.util.makeGone
import app.util.makeInvisible
import app.util.makeVisible
import extensions.orFalse
import app.ui.extensions.setBackgroundRes
import app.util.setImageColorFilterRes
import app.util.setImageDrawableRes
import app.util.setImageViewDrawableRes
import app.ui.extensions.setTextColorRes
import app.util.setVisibilityToggle

class WebViewWithToolbarFragment :
    Hilt_WebViewWithToolbarFragment<WebViewWithToolbarBinding, WebViewWithToolbarViewModel>(
        R.layout.fragment_web_view_with_toolbar
    ) {

    /**
     * Parsed lazily from the fragment arguments through WebViewWithToolbarFragmentArgs.fromBundle,
     * so a missing or null "model" throws on first access.
     */
    private val navArgs by navArgs<WebViewWithToolbarFragmentArgs>()
    /**
     * Last URL reported by doUpdateVisitedHistory and reloaded by the refresh button; it stays
     * empty until the first history update, which is also when refresh becomes visible.
     */
    private var currentUrl = ""
    override val viewModel: WebViewWithToolbarViewModel by viewModels()

    override fun observeViewModel() {
        // Each emitted failure builds a new ErrorDialog shown in the child fragment manager.
        viewModel.error.observe(viewLifecycleOwner) { showErrorDialog(it) }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.setBackgroundRes(R.color.toolbarBackground)
        val enabledColor = R.color.web_toolbar_enabled
        val disabledColor = R.color.web_toolbar_disabled

        // Setup toolbar title and subtitle
        binding.tvSubTitle.setTextColorRes(disabledColor)
        // With an empty title, tvTitle keeps whatever text and color the layout gives it.
        if (navArgs.model.title.isNotEmpty()) {
            binding.tvTitle.setTextColorRes(enabledColor)
            binding.tvTitle.text = navArgs.model.title
        }

        with(binding.btnClose) {
            setImageDrawableRes(R.drawable.ic_web_close)
            setImageColorFilterRes(enabledColor)
        }
        with(binding.btnBack) {
            setImageDrawableRes(R.drawable.ic_web_back)
            setImageColorFilterRes(disabledColor)
        }
        with(binding.btnNext) {
            // Forward and refresh start hidden, and are shown on the first history update.
            makeInvisible()
            setImageDrawableRes(R.drawable.ic_web_back)
            setImageColorFilterRes(disabledColor)
        }
        with(binding.btnRefresh) {
            makeInvisible()
            setImageViewDrawableRes(R.drawable.ic_web_refresh)
            setImageColorFilterRes(disabledColor)
        }
        with(binding.webView) {
            // Passing true also clears disk cache files, so every opening of this screen fetches
            // the page again.
            clearCache(true)
            settings.useWideViewPort = true
            settings.domStorageEnabled = true
            settings.loadWithOverviewMode = true
            settings.javaScriptEnabled = true

            // Placeholder clients only; loadPage replaces both right after.
            webViewClient = WebViewClient()
            webChromeClient = WebChromeClient()
        }

        // Reads viewModel.bundle, so setArgument must already be set by initArguments, or the
        // read throws.
        loadPage(viewModel.bundle.url)
    }

    override fun initData() {
        // Must run before onViewCreated reads viewModel.bundle.
        viewModel.setArgument = navArgs.model
    }

    override fun setupListeners() {
        with(binding) {
            btnClose.setSafeClickListener { navigateBack() }
            btnBack.setSafeClickListener { webView.goBack() }
            btnNext.setSafeClickListener { webView.goForward() }
            // Refresh reloads currentUrl instead of calling reload(), so it depends on
            // doUpdateVisitedHistory having recorded a URL.
            btnRefresh.setSafeClickListener { webView.loadUrl(currentUrl) }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadPage(pageUrl: String) {
        binding.webView.loadUrl(pageUrl)
        // Callbacks from this client drive the progress overlay and all toolbar button state.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                binding.progressLayout.root.makeVisible()
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                // setVisibilityToggle gets isShowSubtitle after every finished page, so whether
                // the title from onReceivedTitle is seen depends on that flag.
                binding.progressLayout.root.makeGone()

                // Show subtitle if enabled
                binding.tvSubTitle.setVisibilityToggle(navArgs.model.isShowSubtitle)
            }

            // Runs on every history change, reloads included; after the first call, forward and
            // refresh stay visible and refresh stays enabled for the rest of the screen's life.
            override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                // Show forward and refresh buttons, and enable refresh button
                binding.btnNext.makeVisible()
                binding.btnRefresh.makeVisible()
                binding.btnRefresh.isEnabled = true
                binding.btnRefresh.setImageColorFilterRes(R.color.web_toolbar_enabled)

                currentUrl = url.orEmpty()
                // A null view is treated as having no back or forward history, through orFalse.
                updateBackButton(view?.canGoBack().orFalse())
                updateNextButton(view?.canGoForward().orFalse())
                super.doUpdateVisitedHistory(view, url, isReload)
            }
        }

        binding.webView.webChromeClient = object : WebChromeClient() {
            // Only the subtitle follows the page title; tvTitle keeps the title from the
            // navigation argument.
            override fun onReceivedTitle(view: WebView?, title: String?) {
                binding.tvSubTitle.text = title
                super.onReceivedTitle(view, title)
            }
        }
    }

    /**
     * Enabled state and tint change together, so with no back history the button is both
     * unclickable and tinted with the disabled color.
     */
    private fun updateBackButton(canGoBack: Boolean) {
        if (canGoBack) {
            binding.btnBack.isEnabled = true
            binding.btnBack.setImageColorFilterRes(R.color.web_toolbar_enabled)
        } else {
            binding.btnBack.isEnabled = false
            binding.btnBack.setImageColorFilterRes(R.color.web_toolbar_disabled)
        }
    }

    /**
     * Same pattern as updateBackButton, driven by canGoForward.
     */
    private fun updateNextButton(canGoNext: Boolean) {
        if (canGoNext) {
            binding.btnNext.isEnabled = true
            binding.btnNext.setImageColorFilterRes(R.color.web_toolbar_enabled)
        } else {
            binding.btnNext.isEnabled = false
            binding.btnNext.setImageColorFilterRes(R.color.web_toolbar_disabled)
        }
    }

    /**
     * In the dismiss action, also is applied to the result of the safe call, so
     * errorDialog.dismiss() runs even when dialog is null and the inner dismiss is skipped.
     */
    private fun showErrorDialog(apiError: ApiResult.Failure) {
        val errorDialog = ErrorDialog.newInstance(error = apiError)
        errorDialog.setOnDismissAction {
            errorDialog.dialog?.dismiss()
                .also { errorDialog.dismiss() }
        }
        errorDialog.show(childFragmentManager, ErrorDialog::class.simpleName)
    }
}
