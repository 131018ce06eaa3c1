/*
 * Shows a non-cancelable dialog that fetches terms-and-conditions content from its view model,
 * wraps it in an HTML page styled with a bundled font, and renders it in a WebView. The accept
 * button is enabled once the WebView reports a scroll to the bottom. Pressing it asks the view
 * model to sign; when signing is reported, the stored menu model goes to the callback and the
 * dialog closes. Declining opens a confirmation dialog that can close this one, and fetch failures
 * open an error dialog whose retry fetches again.
 */
package features.home.presentation.home.dialog

import android.os.Bundle
import android.view.View
import app.home.databinding.WebPanelBaseBinding
import app.home.model.HomeMenuModel
import app.result.ApiResult
import app.shared.presentation.common.dialog.ErrorDialog
import co.th.common.extension.setOnSafeClickListener
import app.util.makeGone
import app.util.makeVisible
import androidx.fragment.app.viewModels
import co.th.common.custom_view.ScrollChangeWebView
import co.th.common.dialog.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint
import uihelpers.MessageHelper
import kerry.express.th.mobile.tracking.R

@AndroidEntryPoint
class CodTermAndConditionDialog :
    Hilt_CodTermAndConditionDialog<WebPanelBaseBinding, CodTermAndConditionViewModel>(
        R.layout.dialog_cod_term_and_condition
    ) {

    companion object {
        /**
         * The given model is kept unchanged and handed back to the result callback after signing
         * succeeds.
         */
        fun create(result: HomeMenuModel): CodTermAndConditionDialog {
            return CodTermAndConditionDialog().also {
                it.result = result
            }
        }
    }

    private var resultCallback: ((HomeMenuModel) -> Unit)? = null
    private var result: HomeMenuModel? = null
    /**
     * Created on first use and reused, so each sign-progress update shows or hides the same
     * loading dialog.
     */
    private val loadingDialog by lazy { LoadingDialog() }
    override val viewModel: CodTermAndConditionViewModel by viewModels()


    fun setResultCallback(callback: (HomeMenuModel) -> Unit) {
        resultCallback = callback
    }

    private fun showErrorDialog(error: ApiResult.Failure) {
        ErrorDialog.create(error).apply {
            // The outer label is needed because inside apply `this` is the ErrorDialog, which has
            // its own members.
            setRetryAction {
                this@CodTermAndConditionDialog.viewModel.getCodTermAndCondition()
            }
        }.show(childFragmentManager, ErrorDialog::class.java.name)
    }

    override fun setupViewContent(view: View, savedInstanceState: Bundle?) {
        // With back press and outside taps disabled, the dialog can only close by accepting or by
        // confirming a decline.
        dialog?.setCancelable(false)
        binding.contentWebView.let { webView ->
            webView.clearCache(true)
            webView.settings.useWideViewPort = true
            webView.settings.loadWithOverviewMode = true
            webView.settings.defaultFontSize = 14
            webView.settings.builtInZoomControls = false
            webView.settings.displayZoomControls = false
            // In the code here, the accept button is only enabled in this listener. Top and middle
            // scrolls change nothing, so once enabled it stays enabled.
            webView.setOnScrollChangeListener(object :
                ScrollChangeWebView.OnScrollChangeListener {
                override fun onScrollToTop(scrollX: Int, scrollY: Int, oldX: Int, oldY: Int) {
                    // Do nothing
                }

                override fun onScrollToBottom(scrollX: Int, scrollY: Int, oldX: Int, oldY: Int) {
                    binding.primaryButton.isEnabled = true
                }

                override fun onScrollToMiddle(scrollX: Int, scrollY: Int, oldX: Int, oldY: Int) {
                    // Do nothing
                }
            })
        }

        // The fetch starts after the WebView is configured, and its result is rendered by the
        // observer set up in initViews.
        viewModel.getCodTermAndCondition()
    }

    override fun observeData() {
        binding.primaryButton.setOnSafeClickListener {
            viewModel.signCodTermAndCondition()
        }
        binding.secondaryButton.setOnClickListener {
            // Confirming in the decline dialog dismisses this dialog too, without calling the
            // result callback.
            CodTermAndConditionDeclineDialog.newInstance().apply {
                setOnDeclineAction {
                    this@CodTermAndConditionDialog.dismiss()
                }
            }.show(childFragmentManager, CodTermAndConditionDeclineDialog::class.java.name)
        }
    }

    override fun initData() {
    }

    override fun initViews() {
        viewModel.codTermAndConditionData.observe(viewLifecycleOwner) {
            binding.titleText.text = it.data?.title
            // When content is null, the title is still set but the WebView is left as it was.
            it.data?.content?.let { content ->
                val htmlContent =
                    """<!DOCTYPE html>  
<html>  
<head>  
    <meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'>
    <style>  
        @font-face {  
            font-family: 'MyCustomFont';  
            src: url('file:///android_asset/fonts/db_heavent_regular.ttf') format('truetype');  
        }  
        body {  
            font-family: 'MyCustomFont', sans-serif;  
            padding-left: 16px;
            padding-right: 16px;
            font-size: 14px;
        }
        p {word-break: break-all;}
        h4 {font-size: 16px;font-weight: 700}
    </style>  
</head>  
<body>  
    $content
</body>  
</html>  """
                // The asset base URL gives the page a file-based origin, so the bundled font URL
                // in the style block can load.
                binding.contentWebView.loadDataWithBaseURL(
                    "file:///android_asset/",
                    htmlContent, "text/html", "UTF-8", null
                )
            }
        }
        viewModel.signCodTermAndConditionData.observe(viewLifecycleOwner) {
            // The callback fires only if both a model and a callback were set, but the dialog is
            // dismissed either way.
            result?.let { it1 -> resultCallback?.invoke(it1) }
            dismiss()
        }
        // Signing progress uses a separate overlay dialog, while fetch progress below toggles the
        // in-layout loading view.
        viewModel.signInProgressData.observe(viewLifecycleOwner) { loading: Boolean ->
            loadingDialog.setLoadingVisible(childFragmentManager, loading)
        }
        viewModel.toastError.observe(viewLifecycleOwner) { error: String ->
            MessageHelper().showOnView(binding.root, error)
        }

        viewModel.loading.observe(viewLifecycleOwner) { loading: Boolean ->
            if (loading)
                binding.loadingLayout.makeVisible()
            else
                binding.loadingLayout.makeGone()
        }
        viewModel.error.observe(viewLifecycleOwner) { error: ApiResult.Failure ->
            showErrorDialog(error)
        }
    }
}
