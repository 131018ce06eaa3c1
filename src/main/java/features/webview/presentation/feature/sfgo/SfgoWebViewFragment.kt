/*
 * Hosts a WebView that opens a page whose address comes from the view model, under a custom
 * toolbar with close, back, forward and refresh buttons. onViewReady styles the toolbar,
 * configures the WebView and then asks the view model for the address. observeViewModel sends the
 * response to loadWebPage, the loading flag to the overlay, and failures to an error dialog.
 * loadWebPage installs clients that record the last visited URL in currentUrl and keep the back
 * and forward buttons in step with the WebView history. A response without a URL shows the error
 * dialog with no failure attached.
 */
package features.webview.presentation.feature.sfgo

import kerry.express.th.mobile.tracking.R
import app.util.setSafeClickListener
import databinding.SfgoWebViewBinding
import app.result.ApiResult
import app.shared.presentation.common.dialog.ErrorDialog
import app.util.makeGone
import app.util.makeInvisible
import app.util.makeVisible
import extensions.orFalse
import app.ui.extensions.setBackgroundRes
import app.util.setImageColorFilterRes
import app.util.setImageDrawableRes
import app.util.setImageViewDrawableRes
import app.ui.extensions.setTextColorRes
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import co.th.domain.entities.sfgo.SfgoResponseModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SfgoWebViewFragment :
    Hilt_SfgoWebViewFragment<SfgoWebViewBinding, SfgoWebViewViewModel>(
        R.layout.fragment_sfgo_web_view
    ) {

    override val viewModel: SfgoWebViewViewModel by viewModels()

    override val toolbar get() = binding.toolbar

    /**
     * Written only by doUpdateVisitedHistory and read by the refresh button; a null URL reported
     * there is stored as empty.
     */
    private var currentUrl = ""

    fun onDestroyUi() {
    }

    override fun setupListeners() {
        binding.btnClose.setSafeClickListener(onSafeClick = ::onCloseClicked)
        binding.btnBack.setSafeClickListener(onSafeClick = ::onBackClicked)
        binding.btnNext.setSafeClickListener(onSafeClick = ::onNextClicked)
        binding.btnRefresh.setSafeClickListener(onSafeClick = ::onRefreshClicked)
    }

    override fun observeViewModel() {
        // Observers are bound to viewLifecycleOwner, so they stop delivering once the fragment's
        // view is destroyed.
        viewModel.response.observe(viewLifecycleOwner, ::loadUrlFromResponse)
        viewModel.loading.observe(viewLifecycleOwner, ::updateLoadingVisibility)
        viewModel.error.observe(viewLifecycleOwner, ::onErrorReceived)
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            toolbar setBackgroundRes R.color.toolbarBackground

            tvTitle.apply {
                setTextColorRes(R.color.web_toolbar_enabled)
                text = getString(R.string.sfgoTitle)
            }

            tvSubTitle setTextColorRes R.color.web_toolbar_disabled

            btnClose.also {
                it setImageDrawableRes R.drawable.ic_web_close
                it setImageColorFilterRes R.color.web_toolbar_enabled
            }

            // Back and next start with the disabled tint; later, updateBackButton and
            // updateNextButton set their tint and enabled state from the WebView history.
            btnBack.also {
                it setImageDrawableRes R.drawable.ic_web_back
                it setImageColorFilterRes R.color.web_toolbar_disabled
            }

            btnNext.also {
                it.makeInvisible()
                it setImageDrawableRes R.drawable.ic_web_back
                it setImageColorFilterRes R.color.web_toolbar_disabled
            }

            btnRefresh.also {
                it.makeInvisible()
                it setImageViewDrawableRes R.drawable.ic_web_refresh
                it setImageColorFilterRes R.color.web_toolbar_disabled
            }
        }

        with(binding.webView) {
            // Passing true also clears disk-cached files, so each opening fetches the page again.
            clearCache(true)
            with(settings) {
                useWideViewPort = true
                domStorageEnabled = true
                loadWithOverviewMode = true
                javaScriptEnabled = true
            }
            // These default clients are replaced in loadWebPage by ones that track history and
            // titles.
            webViewClient = WebViewClient()
            webChromeClient = WebChromeClient()
        }
        // Requested last, after the WebView is configured, so the response always finds a ready
        // WebView.
        viewModel.getBaseRul()
    }

    private fun loadUrlFromResponse(model: SfgoResponseModel) {
        // When the url is null, showErrorDialog runs with its default null failure.
        model.url?.let(::loadWebPage) ?: showErrorDialog()
    }

    private fun onCloseClicked(v: View) {
        navigateBack()
    }

    private fun onBackClicked(v: View) {
        binding.webView.goBack()
    }

    private fun onNextClicked(v: View) {
        binding.webView.goForward()
    }

    private fun onRefreshClicked(v: View) {
        with(binding.webView) {
            loadUrl(currentUrl)
        }
    }

    private fun onErrorReceived(failure: ApiResult.Failure) {
        showErrorDialog(failure)
    }

    private fun loadWebPage(url: String) {
        with(binding) {
            webView.apply {
                loadUrl(url)
                webViewClient = object : WebViewClient() {
                    override fun doUpdateVisitedHistory(
                        view: WebView?,
                        url: String?,
                        isReload: Boolean
                    ) {
                        // Any history update, including the first page load, enables refresh and
                        // gives it the enabled tint.
                        binding.btnRefresh.apply {
                            isEnabled = true
                            setImageColorFilterRes(R.color.web_toolbar_enabled)
                        }
                        // After the user follows a link, currentUrl holds that link, so refresh
                        // reloads the page on screen rather than the first address.
                        currentUrl = url ?: ""
                        // orFalse turns a null view's result into false, which disables the
                        // button.
                        updateBackButton(view?.canGoBack().orFalse())
                        updateNextButton(view?.canGoForward().orFalse())
                        super.doUpdateVisitedHistory(view, url, isReload)
                    }

                    override fun onPageFinished(view: WebView?, url: String?) {
                        // The subtitle is revealed once a page finishes; its text comes from
                        // onReceivedTitle.
                        binding.tvSubTitle.makeVisible()
                    }
                }
                webChromeClient = object : WebChromeClient() {
                    override fun onReceivedTitle(view: WebView?, title: String?) {
                        binding.tvSubTitle.text = title
                        super.onReceivedTitle(view, title)
                    }
                }
            }
        }
    }

    /**
     * The enabled state and the tint change together, so a button looks disabled exactly when it
     * ignores taps.
     */
    private fun updateBackButton(enable: Boolean) {
        with(binding) {
            if (enable) {
                btnBack.isEnabled = true
                btnBack.setImageColorFilterRes(R.color.web_toolbar_enabled)
            } else {
                btnBack.isEnabled = false
                btnBack.setImageColorFilterRes(R.color.web_toolbar_disabled)
            }
        }
    }

    private fun updateNextButton(enable: Boolean) {
        with(binding) {
            if (enable) {
                btnNext.isEnabled = true
                btnNext.setImageColorFilterRes(R.color.web_toolbar_enabled)
            } else {
                btnNext.isEnabled = false
                btnNext.setImageColorFilterRes(R.color.web_toolbar_disabled)
            }
        }
    }

    private fun updateLoadingVisibility(isVisible: Boolean) {
        // The loading flag shows or hides the root of the included loading view; hiding uses gone,
        // so it takes no layout space.
        with(binding.loadingView) {
            if (isVisible) {
                root.makeVisible()
            } else {
                root.makeGone()
            }
        }
    }

    /**
     * Dismisses both the dialog the fragment holds, if there is one, and the dialog fragment
     * itself.
     */
    private fun ErrorDialog.dismissErrorDialog() {
        dialog?.dismiss()
        dismiss()
    }

    /**
     * The failure is null when the response had no URL; the dialog is shown in the child fragment
     * manager under the class's simple name.
     */
    private fun showErrorDialog(failure: ApiResult.Failure? = null) {
        ErrorDialog.newInstance(failure)
            .apply {
                setOnCloseListener { dismissErrorDialog() }
            }
            .show(childFragmentManager, ErrorDialog::class.simpleName)
    }
}
