/*
 * Shows one booking-update notification: it reads a notification id from the launch extras, has
 * EReceiptViewModel fetch the notification detail, and lists the booking fields and price
 * breakdown in a RecyclerView. Screen state is driven entirely by the view model's LiveData
 * streams, observed in observeData, which toggle the notice text, the action buttons and the
 * rating button, and which deliver receipt and e-tax portal results. The list rows live in the
 * shared items list; the e-tax branch overwrites rows 2 and 3, so it needs onBookingLoaded to have
 * filled that list first. User actions either ask the view model for more data or start another
 * activity (receipt viewer, rating, web view, or the main screen).
 */
package kerry.express.th.mobile.tracking.presenter.feature_shake_hand.e_receipt

import co.th.common.base_response.ApiResponse2
import app.util.DateFormatter
import app.navigation.navigation_route.ShipmentDirections
import app.shared.presentation.common.dialog.ErrorDialog
import app.util.setSafeClickListener
import app.util3.formatDecimal2
import app.util.DateFormatter.formatThaiDateTime
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import co.th.domain.entities.DisplayLanguageModel
import co.th.domain.entities.handshake.portal.GetETaxPortalResponseModel
import co.th.domain.entities.notifications.NotificationDetailRequestModel
import co.th.domain.entities.notifications.NotificationDetailResponseModel
import co.th.domain.entities.receipt.ReceiptResponseModel
import dagger.hilt.android.AndroidEntryPoint
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.commons.bundle.RatingKFBundle
import kerry.express.th.mobile.tracking.dialog.CustomAlertSingleButtonDialog
import kerry.express.th.mobile.tracking.dialog.ProgressDialog
import kerry.express.th.mobile.tracking.presenter.MainActivity
import kerry.express.th.mobile.tracking.presenter.feature_shake_hand.notification.etax.invoice.ETaxInvoiceActivityArgs
import kerry.express.th.mobile.tracking.presenter.feature_shake_hand.notification.etax.success.EtaxSuccessAdapter
import kerry.express.th.mobile.tracking.presenter.feature_shake_hand.notification.etax.success.HeaderItem
import kerry.express.th.mobile.tracking.presenter.feature_shake_hand.notification.etax.success.ListItem
import kerry.express.th.mobile.tracking.presenter.feature_shake_hand.notification.etax.success.TextItem
import kerry.express.th.mobile.tracking.presenter.feature_shake_hand.rate_kf.RatingKFActivity
import kerry.express.th.mobile.tracking.ui.garlanex.booking.bookingreceipt.BookingReceiptActivity
import kerry.express.th.mobile.tracking.ui.webview.basic.WebViewBasicActivity
import app.binding3.ListBindingBase
import app.util.makeGone
import app.util.makeVisible
import app.result.ApiResult

@AndroidEntryPoint
class EReceiptActivity : Hilt_EReceiptActivity<ListBindingBase, EReceiptViewModel>(R.layout.activity_ereceipt) {

    /**
     * Activity-scoped view model from the androidx viewModels delegate; the getter below reads it
     * on first use, so it survives configuration changes.
     */
    private val viewModelDelegate = viewModels<EReceiptViewModel>()

    private val viewModel: EReceiptViewModel
        get() = viewModelDelegate.value

    /**
     * Assigned in initListeners and used by initViews and every list update; both binding and
     * refresh read this one instance.
     */
    private lateinit var adatper: EtaxSuccessAdapter
    /**
     * Backing rows for the adapter, in a fixed order built by onBookingLoaded: index 2 is the
     * booking id and index 3 the item count, which onNoticeVisibilityChange depends on.
     */
    private val items: MutableList<ListItem> = mutableListOf()

    /**
     * Built lazily, so one ProgressDialog instance is shared by every show and dismiss in
     * onProgressChange.
     */
    private val progressDialogDelegate = lazy { buildProgressDialog() }
    private val progressDialog: ProgressDialog
        get() = progressDialogDelegate.value

    /**
     * Wires the shared adapter and a vertical LinearLayoutManager to the list.
     */
    override fun initViews(savedInstanceState: Bundle?) = with(binding) {
        recyclerView.adapter = adatper
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    }

    /**
     * Without launch extras no notification request is made, so the observers in observeData never
     * get booking data.
     */
    override fun initListeners() {
        intent.extras?.let { extras ->
            val args = ETaxInvoiceActivityArgs.fromBundle(extras)
            // The request type is fixed, so this screen always asks for the booking-updated
            // variant of the notification.
            viewModel.getNotificationDetail(NotificationDetailRequestModel(notificationId = args.bundle.notificationId, type = "BOOKING_UPDATED"))
        }

        adatper = EtaxSuccessAdapter()
    }

    override fun initData(): Unit = with(binding) {
        footerButton?.setSafeClickListener { onTemporaryReceiptClick() }
        primaryButton.setSafeClickListener { onEReceiptClick() }
        imageButton?.setSafeClickListener { onBackClick() }
        // LinkMovementMethod is what lets the ClickableSpan below receive taps inside the
        // TextView.
        titleText.movementMethod = LinkMovementMethod.getInstance()
        val spannableStringBuilder = SpannableStringBuilder()

        // Every occurrence of the link word is removed from the acceptance sentence and the word
        // is appended once at the end. For example, "Tap here" becomes "Tap " (length 4), then
        // "here" is appended and styled over 4..8.
        val spannable = getString(R.string.eassy_booking_etax_acceptance).replace(getString(R.string.eassy_booking_here), "")
        spannableStringBuilder.append(spannable)
        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(this@EReceiptActivity, R.color.kf_orange))
        val styleSpan = UnderlineSpan()
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val mainIntent = Intent(
                    this@EReceiptActivity,
                    MainActivity::class.java
                )
                // CLEAR_TOP removes activities above an existing MainActivity instance in the
                // task, and the hostPage extra carries the shipment route to open; this screen
                // then finishes.
                mainIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                mainIntent.putExtra("hostPage", ShipmentDirections.Shipment.route)
                startActivity(mainIntent)
                finish()
            }
        }
        val spans = listOf(colorSpan, styleSpan, clickableSpan)
        // Start of the appended link word; all three spans cover only that word, from here to the
        // end of the builder.
        val startIndex = spannableStringBuilder.length
        spannableStringBuilder.append(getString(R.string.eassy_booking_here))
        spans.forEachIndexed { _, span ->
            spannableStringBuilder.setSpan(
                span,
                startIndex,
                spannableStringBuilder.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        titleText.text = SpannedString(spannableStringBuilder)
        // Shown or hidden by the rating LiveData through onRatingVisibilityChange.
        tertiaryButton?.setOnClickListener { onRatingClick() }
    }

    /**
     * Each LiveData maps to one handler; all are bound to this activity's lifecycle, so updates
     * stop once it is destroyed.
     */
    override fun observeData() {
        with(viewModel) {
            error.observe(this@EReceiptActivity, ::onErrorEvent)
            loading.observe(this@EReceiptActivity, ::onLoadingChange)
            notificationDetail.observe(this@EReceiptActivity, ::onBookingLoaded)
            lateNight.observe(this@EReceiptActivity, ::onNoticeVisibilityChange)
            rating.observe(this@EReceiptActivity, ::onRatingVisibilityChange)
            receipt.observe(this@EReceiptActivity, ::onReceiptLoaded)
            eTaxLoading.observe(this@EReceiptActivity, ::onProgressChange)
            eTaxPortal.observe(this@EReceiptActivity, ::onEtaxPortalResult)
        }
    }

    /**
     * The failure details are ignored; every error shows the same dialog, whose button sends the
     * user back.
     */
    private fun onErrorEvent(failure: ApiResult.Failure) {
        showForceUpdateOrError(onBackToPrevious)
    }

    private val onBackToPrevious: () -> Unit = {
        onBackPressed()
    }

    /**
     * The info layout is visible only while the notification detail is loading.
     */
    private fun onLoadingChange(loading: Boolean) = with(binding) {
        infoLayout.root.visibility = when {
            loading -> View.VISIBLE
            else -> View.GONE
        }
    }

    /**
     * Appends nine rows: five booking fields, a header, then subtotal, discount (shown with a
     * leading minus) and total, each money value formatted by formatDecimal2 with a currency-sign
     * prefix.
     */
    private fun onBookingLoaded(response: NotificationDetailResponseModel) = with(binding) {
        items.addAll(
            listOf(
                TextItem(
                    title = getString(R.string.eassy_booking_updated_time),
                    subTitle = response.booking.updatedTime.formatThaiDateTime()
                ),
                TextItem(
                    title = getString(R.string.eassy_booking_payment_type),
                    subTitle = DisplayLanguageModel(
                        response.booking.payment.type.en,
                        response.booking.payment.type.th
                    ).valueDisplayed.orEmpty()
                ),
                TextItem(
                    title = getString(R.string.eassy_booking_id),
                    subTitle = response.booking.id
                ),
                TextItem(
                    title = getString(R.string.eassy_booking_number_of_items),
                    subTitle = response.booking.parcelQty.toString()
                ),
                TextItem(
                    title = getString(R.string.eassy_booking_customer_code),
                    subTitle = response.friend.id
                ),
                HeaderItem(),
                TextItem(
                    title = getString(R.string.eassy_booking_sub_total),
                    subTitle = "\u0E3F${response.booking.price.subTotal.formatDecimal2()}"
                ),
                TextItem(
                    title = getString(R.string.eassy_booking_discount),
                    subTitle = "-\u0E3F${response.booking.price.discount.formatDecimal2()}"
                ),
                TextItem(
                    title = getString(R.string.eassy_booking_total),
                    subTitle = "\u0E3F${response.booking.price.total.formatDecimal2()}"
                ),
            )
        )
        // Hands the adapter the whole accumulated list, not just the rows added here.
        adatper.replaceItems(items)
        // The raw total is passed to the format string here, unlike the rows above, which use
        // formatDecimal2.
        footerText.text = getString(R.string.eassy_booking_total_bookings_amount, response.booking.price.total)
    }

    /**
     * A true value switches to the e-tax layout (notice text, secondary and footer buttons); false
     * restores the primary button and hides the others.
     */
    private fun onNoticeVisibilityChange(visible: Boolean) = with(binding) {
        subtitleText?.visibility = when {
            visible -> View.VISIBLE
            else -> View.GONE
        }
        when {
            // Rows 2 and 3 are overwritten in place with e-tax labels, using the current
            // notification detail; the list must already hold those rows or the index writes fail.
            visible -> {
                // Relabel the booking id and item count rows for the e-tax view
                items[2] = TextItem(
                    title = getString(R.string.eassy_booking_etax_booking_id),
                    subTitle = viewModel.notificationDetail.value?.booking?.id.orEmpty()
                )
                items[3] = TextItem(
                    title = getString(R.string.eassy_booking_etax_number_of_items),
                    subTitle = viewModel.notificationDetail.value?.booking?.parcelQty.toString()
                )
                adatper.replaceItems(items)
                primaryButton.makeGone()
                secondaryButton?.makeVisible()
                footerButton?.makeVisible()
                // The edit-billing button asks the view model for the e-tax portal link; the
                // result arrives in onEtaxPortalResult.
                secondaryButton?.setSafeClickListener { onEditBillingAddressClick() }
            }

            else -> {
                primaryButton.makeVisible()
                secondaryButton?.makeGone()
                footerButton?.makeGone()
            }
        }
    }

    private fun onEditBillingAddressClick() {
        viewModel.getLinkETaxPortal()
    }

    /**
     * Driven by the rating LiveData; the button opens RatingKFActivity through onRatingClick.
     */
    private fun onRatingVisibilityChange(visible: Boolean) = with(binding) {
        tertiaryButton?.visibility = when {
            visible -> View.VISIBLE
            else -> View.GONE
        }
    }

    /**
     * Title choice follows the lateNight flag: true gives the e-receipt title, while false or a
     * not-yet-set value gives the booking receipt title.
     */
    private fun onReceiptLoaded(receipt: ReceiptResponseModel) {
        val title = when (viewModel.lateNight.value) {
            true -> getString(R.string.hs_menu_e_receipt)
            else -> getString(R.string.eassy_booking_receipt_title)
        }
        showReceipt(receipt, title)
    }

    /**
     * Every field comes from the latest notification detail; missing id and ref code become empty
     * strings, while name, avatar, rating and count may stay null.
     */
    private fun onRatingClick() {
        val bundle = RatingKFBundle(
            kfId = viewModel.notificationDetail.value?.friend?.id.orEmpty(),
            refCode = viewModel.notificationDetail.value?.refCode.orEmpty(),
            name = DisplayLanguageModel(
                en = viewModel.notificationDetail.value?.friend?.name?.en,
                th = viewModel.notificationDetail.value?.friend?.name?.th
            ),
            profileImage = viewModel.notificationDetail.value?.friend?.avatar,
            rating = viewModel.notificationDetail.value?.friend?.rating?.toDouble(),
            ratingCount = viewModel.notificationDetail.value?.friend?.ratingCount,
        )
        // The bundle travels under the extra key that RatingKFActivity is launched with here.
        val intent = Intent(this@EReceiptActivity, RatingKFActivity::class.java).apply {
            putExtra("extra_kf_rating_bundle", bundle)
        }
        startActivity(intent)
    }

    /**
     * Temporary and e-receipt clicks make the same request; the receipt LiveData then drives
     * onReceiptLoaded, which opens the viewer.
     */
    private fun onTemporaryReceiptClick() {
        viewModel.getReceipt()
    }

    private fun onEReceiptClick() {
        viewModel.getReceipt()
    }

    /**
     * Show and dismiss act on the same lazily built instance; dismissAllowingStateLoss lets the
     * dismiss go through even after the activity state has been saved.
     */
    private fun onProgressChange(loading: Boolean) {
        when {
            loading -> createProgressDialog().show(supportFragmentManager, "Progress")
            else -> createProgressDialog().dismissAllowingStateLoss()
        }
    }

    private fun createProgressDialog(): ProgressDialog = progressDialog

    private fun buildProgressDialog(): ProgressDialog = ProgressDialog.FACTORY.create()

    private fun onBackClick() {
        onBackPressed()
    }

    /**
     * Failure or Loading shows the generic error dialog; Success opens the portal only when the
     * link is non-blank; null and any other result do nothing.
     */
    private fun onEtaxPortalResult(apiResult: ApiResult<ApiResponse2<GetETaxPortalResponseModel>>?) = when (apiResult) {
        is ApiResult.Failure, ApiResult.Loading -> {
            showErrorDialog()
        }

        is ApiResult.Success -> {
            // Any null along the response chain gives an empty string, which falls into the error
            // branch below.
            val url = apiResult.data?.data?.eTexPortalLink.orEmpty()
            when {
                // The web view gets a fixed title, a close icon flag and the portal URL as extras.
                url.isNotBlank() -> {
                    startActivity(
                        Intent(
                            this,
                            WebViewBasicActivity::class.java
                        ).apply {
                            putExtra("title", getString(R.string.eassy_booking_etax_acceptance_view_your_etax_invoice))
                            putExtra("EXTRA_CLOSE_ICON", true)
                            putExtra("URL", url)
                        }
                    )
                }

                else -> {
                    showErrorDialog()
                }
            }
        }

        else -> Unit
    }

    /**
     * Passes the receipt URL, the temporary-receipt flag and the chosen title to
     * BookingReceiptActivity.
     */
    private fun showReceipt(receipt: ReceiptResponseModel, title: String) {
        val receiptIntent = Intent(this@EReceiptActivity, BookingReceiptActivity::class.java)
        receiptIntent.putExtra("receiptURL", receipt.receiptUrl)
        receiptIntent.putExtra("isTemp", receipt.isTempReceipt)
        receiptIntent.putExtra("EXTRA_BOOKING_RECEIPT_TITLE", title)
        startActivity(receiptIntent)
    }

    /**
     * The dialog dismisses itself first, then runs the optional callback; with no callback it only
     * closes.
     */
    private fun showErrorDialog(onConfirm: (() -> Unit)? = null) {
        val dialog = ErrorDialog()
        dialog.onConfirm {
            dialog.dismiss()
            onConfirm?.invoke()
        }
        dialog.show(supportFragmentManager, ErrorDialog::class.simpleName)
    }

    /**
     * Builds a single-button error dialog from fixed strings; the button dismisses it and then
     * runs the given callback, which here goes back.
     */
    private fun showForceUpdateOrError(onBackToPrevious: () -> Unit) {
        val dialog = CustomAlertSingleButtonDialog.newInstance(
            title = getString(R.string.force_update_dialog_title),
            description = getString(R.string.reserve_booking_dialog_message_1),
            positive = getString(R.string.restore_error_dialog_button),
            iconRes = R.drawable.ic_error
        )
        // Dismissing before the callback means the dialog is already closed when the previous
        // screen is shown.
        dialog.setOnButtonClickListener(object : CustomAlertSingleButtonDialog.OnButtonClickListener {
            override fun onClicked() {
                dialog.dismiss()
                onBackToPrevious()
            }
        })
        dialog.show(supportFragmentManager, CustomAlertSingleButtonDialog::class.java.name)
    }
}
