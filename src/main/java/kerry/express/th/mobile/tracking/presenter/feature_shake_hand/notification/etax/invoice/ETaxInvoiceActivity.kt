/*
 * Shows an e-tax invoice notification and lets the user open its receipt or an editing portal. At
 * start the activity reads the notification id from its launch extras and asks the view model for
 * that notification's detail. The localized subtitle of that detail is then bound into the layout.
 * The primary button requests a receipt and the secondary button requests a portal link. Each
 * result arrives through an observed source and either starts another activity or shows an error
 * dialog. Two loading flags drive a progress dialog and an in-layout state view, and a general
 * error offers a dialog that leaves the screen.
 */
package kerry.express.th.mobile.tracking.presenter.feature_shake_hand.notification.etax.invoice

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import app.shared.presentation.common.dialog.ErrorDialog
import app.util.setClickAction
import co.th.domain.entities.handshake.portal.GetETaxPortalResponseModel
import co.th.domain.entities.notifications.NotificationDetailRequestModel
import co.th.domain.entities.notifications.NotificationDetailResponseModel
import co.th.domain.entities.receipt.ReceiptResponseModel
import dagger.hilt.android.AndroidEntryPoint
import app.binding3.ItemInvoiceBindingBase
import app.ui.util.fromHtmlText
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.dialog.ProgressDialog
import kerry.express.th.mobile.tracking.ui.garlanex.booking.bookingreceipt.BookingReceiptActivity
import kerry.express.th.mobile.tracking.ui.webview.basic.WebViewBasicActivity
import app.util3.LocaleHelper
import co.th.common.base_response.ApiResponse2
import app.result.ApiResult

@AndroidEntryPoint
class ETaxInvoiceActivity : Hilt_ETaxInvoiceActivity<ItemInvoiceBindingBase, ETaxInvoiceViewModel>(R.layout.activity_etax_invoice) {

    /**
     * Created lazily once and reused, so the show and dismiss calls in handleProgressState act on
     * the same dialog instance.
     */
    private val progressDialog by lazy { createProgressDialog() }
    protected val viewModel by viewModels<ETaxInvoiceViewModel>()

    override fun initViews(savedInstanceState: Bundle?) {
        binding.textFooter.text = getString(R.string.text_message_etax_footer).fromHtmlText()
        binding.buttonSecondary.setClickAction {
            handleEditClick()
        }
    }

    override fun initListeners() {
        intent.extras?.let {
            val args = ETaxInvoiceActivityArgs.fromBundle(it)
            // Without launch extras no detail request is made and the subtitle stays unbound;
            // fromBundle throws if the extras lack the "bundle" key. The id is sent together with
            // the fixed type "E_TAX".
            viewModel.get(NotificationDetailRequestModel(args.bundle.notificationId, "E_TAX"))
        }
    }

    override fun initData() {
        binding.buttonClose.setClickAction {
            handleBackClick()
        }

        binding.buttonPrimary.setClickAction {
            handleEtaxClick()
        }
    }

    override fun observeData() {
        viewModel.apply {
            // This activity is the lifecycle owner for all six sources; isLoading toggles the
            // modal progress dialog, while loading toggles the embedded state view.
            isLoading.observe(this@ETaxInvoiceActivity, this@ETaxInvoiceActivity::handleProgressState)
            loading.observe(this@ETaxInvoiceActivity, this@ETaxInvoiceActivity::bindLoadingVisibility)
            error.observe(this@ETaxInvoiceActivity, this@ETaxInvoiceActivity::handleErrorState)
            notificationDetail.observe(this@ETaxInvoiceActivity, this@ETaxInvoiceActivity::bindSubTitle)
            receiptResult.observe(this@ETaxInvoiceActivity, this@ETaxInvoiceActivity::handleReceiptState)
            linkETaxPortalResult.observe(this@ETaxInvoiceActivity, this@ETaxInvoiceActivity::handlePortalState)
        }
    }

    private fun handleBackClick() {
        onBackPressed()
    }

    private fun handleEtaxClick() {
        viewModel.getReceipt()
    }

    private fun handleEditClick() {
        viewModel.getLinkETaxPortal()
    }

    private fun bindSubTitle(notificationDetail: NotificationDetailResponseModel) {
        // Only the exact code "th" selects the Thai subtitle; any other language, for example "en"
        // or "de", gets the English text.
        val isThai = LocaleHelper.getLanguage() == "th"
        val subTitle = notificationDetail.subTitle
        binding.setInvoice(InvoiceDate(if (isThai) subTitle.th else subTitle.en))
    }

    private fun handleReceiptState(state: ApiResult<ApiResponse2<ReceiptResponseModel>>) {
        when (state) {
            is ApiResult.Failure, ApiResult.Loading -> {
                showRetryDialog()
            }
            is ApiResult.Success -> {
                // The receipt is null when the response or its payload is null, and openReceipt
                // then puts an empty string into both of its extras.
                openReceipt(state.data?.data, getString(R.string.title_view_invoice))
            }
            else -> {}
        }
    }

    private fun handlePortalState(state: ApiResult<ApiResponse2<GetETaxPortalResponseModel>>) {
        when (state) {
            is ApiResult.Failure, ApiResult.Loading -> {
                showRetryDialog()
            }
            is ApiResult.Success -> {
                val eTexPortalLink = state.data?.data?.eTexPortalLink
                // A null, empty or whitespace-only link, for example "  ", shows the retry dialog
                // instead of opening the web view.
                if (eTexPortalLink.isNullOrBlank())
                    showRetryDialog()
                else {
                    val intent = Intent(this, WebViewBasicActivity::class.java).apply {
                        putExtra("title", getString(R.string.title_edit_details))
                        putExtra("EXTRA_CLOSE_ICON", false)
                        putExtra("URL", eTexPortalLink)
                    }
                    startActivity(intent)
                }
            }
            else -> {}
        }
    }

    private fun handleProgressState(isLoading: Boolean) {
        if (isLoading)
            // The fixed tag "Progress" is used, and dismissAllowingStateLoss lets the dialog be
            // hidden even after the activity has saved its state.
            progressDialog.show(supportFragmentManager, "Progress")
        else
            progressDialog.dismissAllowingStateLoss()
    }

    private fun bindLoadingVisibility(isLoading: Boolean) {
        binding.viewState.root.isVisible = isLoading
    }

    /**
     * The failure value is not inspected, so every error leads to the same dialog.
     */
    private fun handleErrorState(state: ApiResult.Failure) {
        handleRetry()
    }

    private fun handleRetry() {
        // Retry here dismisses the dialog and then leaves the screen through goBack, whereas the
        // receipt and portal errors only dismiss.
        showRetryDialog(::goBack)
    }

    private fun openReceipt(receipt: ReceiptResponseModel?, featureLabel: String) {
        val intent = Intent(this, BookingReceiptActivity::class.java).apply {
            putExtra("receiptURL", receipt?.receiptUrl ?: "")
            // Without a receipt the flag is passed as an empty string
            putExtra("isTemp", receipt?.isTempReceipt ?: "")
            putExtra("EXTRA_BOOKING_RECEIPT_TITLE", featureLabel)
        }
        startActivity(intent)
    }

    /**
     * A new ErrorDialog is built on each call; its retry action always dismisses the dialog first
     * and then runs the callback, if one was given.
     */
    private fun showRetryDialog(onClickDismiss: (() -> Unit)? = null) {
        val dialog = ErrorDialog().apply {
            setRetryAction {
                dismiss()
                onClickDismiss?.invoke()
            }
        }
        dialog.show(supportFragmentManager, ErrorDialog::class.java.simpleName)
    }

    private fun goBack() {
        onBackPressed()
    }

    private fun createProgressDialog(): ProgressDialog {
        return ProgressDialog.newInstance()
    }
}
