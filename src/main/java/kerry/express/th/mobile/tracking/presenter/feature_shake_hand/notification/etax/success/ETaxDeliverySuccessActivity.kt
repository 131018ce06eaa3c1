/*
 * Shows the detail of one e-tax delivery notification. The intent's navigation argument supplies a
 * notification id, and the view model fetches the detail for it. Observers on the view model's
 * loading, error and detail LiveData then drive an empty-state view, a retryable error dialog and
 * a list of label/value rows. A retry from the error dialog reads the same intent argument again
 * and repeats the fetch.
 */
package kerry.express.th.mobile.tracking.presenter.feature_shake_hand.notification.etax.success

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.result.ApiResult
import app.shared.presentation.common.dialog.ErrorDialog
import co.th.domain.entities.notifications.NotificationDetailRequestModel
import co.th.domain.entities.notifications.NotificationDetailResponseModel
import dagger.hilt.android.AndroidEntryPoint
import app.binding3.ActivityEtaxDeliverySuccessBinding
import app.util.DateFormatter
import app.util.setClickAction
import kerry.express.th.mobile.tracking.R

@AndroidEntryPoint
class ETaxDeliverySuccessActivity :
    Hilt_ETaxDeliverySuccessActivity<ActivityEtaxDeliverySuccessBinding, ETaxDeliverySuccessViewModel>(R.layout.activity_etax_delivery_success) {

    val viewModel: ETaxDeliverySuccessViewModel by viewModels()

    /**
     * Created by initAdapter and attached by initViews; every bound detail goes to replaceItems on
     * this one instance.
     */
    private lateinit var adatper: EtaxSuccessAdapter

    private fun handleBackPressed() {
        onBackPressed()
    }

    /**
     * The loading flag toggles the empty-state layout's root, so it shows while a fetch runs and
     * hides once any result arrives.
     */
    private fun setLoadingVisible(visible: Boolean) {
        binding.emptyState.root.isVisible = visible
    }

    /**
     * The failure's contents are not read; every failure opens the same dialog with a retry
     * action.
     */
    private fun onErrorEvent(error: ApiResult.Failure) {
        showErrorDialog()
    }

    /**
     * Builds rows in display order: delivery time, recipient and quantity, then a HeaderItem
     * before the price block. Prices are plain string concatenation with the baht sign, and the
     * discount also gets a leading minus, so a discount value of 20 renders as "-฿20".
     */
    private fun bindNotificationDetail(it: NotificationDetailResponseModel) {
        binding.subtitleView.text =
            getString(R.string.etax_delivery_success_list_generated_invoice, "KFS15D36200422")

        val items = listOf(
            TextItem(
                getString(R.string.etax_delivery_success_list_delivered_on),
                with(DateFormatter) { it.tracking.updatedTime.formatThaiDateTime() }
            ),
            TextItem(
                getString(R.string.etax_delivery_success_list_recipient),
                "John Sample"
            ),
            TextItem(
                getString(R.string.etax_delivery_success_list_item_quantity),
                "1"
            ),
            HeaderItem(),
            TextItem(
                getString(R.string.etax_delivery_success_list_subtotal),
                "฿" + it.tracking.price.subTotal
            ),
            TextItem(
                getString(R.string.etax_delivery_success_list_discount),
                "-฿" + it.tracking.price.discount
            ),
            TextItem(
                getString(R.string.etax_delivery_success_list_total),
                "฿" + it.tracking.price.total
            ),
        )

        adatper.replaceItems(items)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.recyclerView.adapter = adatper
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
    }

    override fun initListeners() {
        // If there are no extras, no fetch is made. If the extras lack the "bundle" key,
        // fromBundle throws. The request pairs the notification id with a fixed type string.
        intent.extras?.let {
            ETaxDeliverySuccessActivityArgs.fromBundle(it).let { args ->
                viewModel.fetchDetail(NotificationDetailRequestModel(args.bundle.notificationId, "TRACKING_UPDATED"))
            }
        }

        initAdapter()
    }

    private fun initAdapter() {
        adatper = EtaxSuccessAdapter()
    }

    override fun initData() {
        binding.backButton.setClickAction {
            handleBackPressed()
        }
    }

    override fun observeData() {
        // Observers are tied to this activity's lifecycle, so values posted while it is stopped
        // arrive, latest only, when it becomes active again.
        viewModel.loading.observe(this, this::setLoadingVisible)

        viewModel.error.observe(this, this::onErrorEvent)

        viewModel.detail.observe(this, this::bindNotificationDetail)
    }

    private fun showErrorDialog() {
        val dialog = ErrorDialog()
        // Retry dismisses the dialog first, then rebuilds the same request from the intent extras,
        // the same way initListeners does.
        dialog.setRetryAction {
            dismissErrorDialog(dialog)
            intent.extras?.let {
                ETaxDeliverySuccessActivityArgs.fromBundle(it).let { args ->
                    viewModel.fetchDetail(NotificationDetailRequestModel(args.bundle.notificationId, "TRACKING_UPDATED"))
                }
            }
        }
        // The dialog class's simple name serves as the fragment tag.
        dialog.show(supportFragmentManager, ErrorDialog::class.java.simpleName)
    }

    private fun dismissErrorDialog(dialog: ErrorDialog) {
        dialog.dismiss()
        dialog.dismissAllowingStateLoss()
    }

}
