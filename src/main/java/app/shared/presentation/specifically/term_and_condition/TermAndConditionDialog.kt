/*
 * Shows a terms-and-conditions web page in a dialog the user cannot cancel, and reports the user's
 * choices to the host through callbacks. The page reports back over a JavaScript bridge registered
 * as "android". Its postMessage sends a JSON array of consent items: the bridge stores them in the
 * view model's functionList and uses them to set whether the accept button is enabled. Its
 * postLink opens AboutActivity. Accept passes functionList to the functions callback, and back
 * calls the dismiss callback; both then close the dialog. A callback that was never set is skipped
 * without error.
 */
package app.shared.presentation.specifically.term_and_condition

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import app.shared.presentation.common.dialog.ErrorDialog
import co.th.common.utils.language.LanguageUtils
import co.th.domain.entities.term_and_condition.GetTermAndConditionResponseModel
import co.th.domain.entities.term_and_condition.UpdateTermAndConditionRequestModel
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.DialogTermAndConditionBinding
import com.google.gson.annotations.SerializedName
import kerry.express.th.mobile.tracking.ui.settings.about.AboutActivity
import kerry.express.th.mobile.tracking.R
import app.result.ApiResult
import app.termcondition.presentation.TermAndConditionViewModel2
import app.util.JsonUtils
import app.util.makeGone
import app.util.makeVisible

@AndroidEntryPoint
class TermAndConditionDialog :
    Hilt_TermAndConditionDialog<DialogTermAndConditionBinding, TermAndConditionViewModel2>(
        R.layout.dialog_term_and_condition,
    ) {

    companion object {
        fun newInstance(
            url: String? = null,
            model: GetTermAndConditionResponseModel? = null,
            showBackButton: Boolean? = true,
            autoAccept: Boolean? = false
        ): TermAndConditionDialog {
            return TermAndConditionDialog().apply {
                this.url = url
                this.model = model
                this.showBackButton = showBackButton
                this.autoAccept = autoAccept
            }
        }
    }

    /**
     * Receives the name/value pairs built from the page's most recent postMessage, or an empty
     * list if none arrived.
     */
    private var functionsCallback: ((functions: List<UpdateTermAndConditionRequestModel.Function>) -> Unit)? =
        null
    private var dismissCallback: (() -> Unit)? = null

    private var url: String? = null
    private var model: GetTermAndConditionResponseModel? = null
    /**
     * Both flags are nullable, and only an explicit true has an effect, so null acts like false.
     */
    private var showBackButton: Boolean? = null
    private var autoAccept: Boolean? = null

    override val viewModel: TermAndConditionViewModel2 by viewModels()


    fun setDismissCallback(callback: () -> Unit) {
        this.dismissCallback = callback
    }

    fun setFunctionsCallback(callback: (functions: List<UpdateTermAndConditionRequestModel.Function>) -> Unit) {
        this.functionsCallback = callback
    }

    override fun initData() {

    }

    override fun observeData() {
        // Back skips the functions callback entirely, so the host learns only that the dialog
        // closed.
        binding.btnBack.setOnClickListener {
            dismissCallback?.invoke()
            dialog?.dismiss()
        }
        binding.btnAccept.setOnClickListener {
            functionsCallback?.invoke(viewModel.functionList.get() ?: emptyList())
            dialog?.dismiss()
        }
    }

    override fun initViews() {

        binding.webView.apply {
            // The same spinner is also driven by the view model's loading flag, so whichever
            // signal arrives last decides whether it shows.
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    binding.lvLoading.makeGone()
                }

                override fun onPageStarted(
                    view: WebView?,
                    url: String?,
                    favicon: Bitmap?
                ) {
                    binding.lvLoading.makeVisible()
                    super.onPageStarted(view, url, favicon)
                }
            }
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                binding.lvLoading.makeVisible()
            } else {
                binding.lvLoading.makeGone()
            }
        }
        viewModel.error.observe(viewLifecycleOwner) {
            showErrorDialog(it)
        }
        // Each update emission sends the current functionList to the host again; unlike accept, it
        // does not close the dialog.
        viewModel.update.observe(viewLifecycleOwner) {
            functionsCallback?.invoke(viewModel.functionList.get() ?: emptyList())
        }
        // The accept button's enabled state follows updateStatus, which is fed by autoAccept and
        // by every postMessage.
        viewModel.updateStatus.observe(viewLifecycleOwner) {
            binding.btnAccept.isEnabled = it
        }
    }

    override fun setupViewContent(view: View, savedInstanceState: Bundle?) {
        // With cancel turned off, the back key and outside taps do nothing; only the two buttons
        // close the dialog.
        dialog?.setCancelable(false)
        // Without a model URL the url argument is used; with neither, "?v=2" alone remains, since
        // orEmpty turns null into an empty base. Any language other than Thai falls back to the English URL.
        val url = (model?.url?.let {
            when (LanguageUtils.detector.getLanguageType()) {
                LanguageUtils.Type.TH -> it.th
                else -> it.en
            }
        } ?: this.url).orEmpty() + "?v=2"
        val btnBack = binding.btnBack
        if (showBackButton == true) {
            btnBack.makeVisible()
        } else {
            btnBack.makeGone()
        }
        // This enables accept before the page reports anything, but a later postMessage with an
        // unchecked required item disables it again.
        if (autoAccept == true) {
            viewModel.postUpdateStatus(true)
        }
        binding.webView.apply {
            // Clearing the cache makes the page load fresh each time the dialog opens. JavaScript
            // must stay enabled for the page to reach the bridge.
            clearCache(true)
            settings.apply {
                useWideViewPort = true
                domStorageEnabled = true
                loadWithOverviewMode = true
                javaScriptEnabled = true
            }
            this.loadUrl(url)
            addJavascriptInterface(JsBridge(), "android")
        }
    }

    private fun openAboutPage(url: String) {
        // Passes the link to AboutActivity under the extra "url" and does not wait for a result.
        openActivtiyForResult<AboutActivity>(requestCode = AboutActivity.NO_RESULT) {
            putExtra("url", url)
        }
    }

    private fun showErrorDialog(error: ApiResult.Failure) {
        val errorDialog = ErrorDialog.create(error)
        // Retry only closes the error dialog; it does not repeat the request.
        errorDialog.setRetryAction {
            errorDialog.dismissAllowingStateLoss()
        }
        errorDialog.show(childFragmentManager, ErrorDialog::class.java.name)
    }

    inner class JsBridge {
        @JavascriptInterface
        fun postLink(data: String) {
            openAboutPage(data)
        }

        @JavascriptInterface
        fun postMessage(data: String) {
            // If parsing fails, runCatching swallows the error, so functionList and the accept
            // state keep their previous values.
            kotlin.runCatching {
                val items = JsonUtils.fromJson2(data, Array<Message>::class.java)
                viewModel.functionList.set(items.map {
                    UpdateTermAndConditionRequestModel.Function(
                        name = it.id,
                        value = it.value
                    )
                })
                // Accept is enabled only when every required item is checked
                val requiredStatus = items
                    .filter {
                        it.required
                    }.let { list ->
                        if (list.isNotEmpty()) {
                            list.all {
                                it.value
                            }
                        } else {
                            true
                        }
                    }
                viewModel.postUpdateStatus(requiredStatus)
            }
        }
    }

    /**
     * One consent item from the page's JSON. Every field has a default, so the class has a
     * no-argument constructor, and Gson leaves a missing field at "" or false.
     */
    data class Message(
        @field:SerializedName("id")
        var id: String = "",

        @field:SerializedName("value")
        var value: Boolean = false,

        @field:SerializedName("required")
        var required: Boolean = false
    )
}
