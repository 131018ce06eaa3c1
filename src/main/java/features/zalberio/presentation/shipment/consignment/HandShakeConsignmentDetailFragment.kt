/*
 * Shows one consignment's details, which the view model loads from the consignment number in the
 * parcelable "bundle" argument, and lets the user submit a COD bank choice through a bottom-sheet
 * dialog. The fragment observes loading, error and detail LiveData from its own view model. The
 * activity-scoped ConsignmentViewModel is handed to that view model in initData. COD views are
 * hidden when the bundle is missing, when its flag is not true, or when the loaded consignment
 * reports isHideCod. Errors open a dialog whose OK dismisses it and navigates back.
 */
package features.zalberio.presentation.shipment.consignment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.navigation.navigation_route.bundle.HandShakeConsignmentDetailBundle
import app.shared.presentation.common.dialog.ErrorDialog
import co.th.domain.entities.handshake.cod.HandShakeUpdateCodShipmentRequestModel
import co.th.domain.entities.handshake.consignment.HandShakeConsignmentResponseModel
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import dagger.hilt.android.AndroidEntryPoint
import app.consignment.ui.HandShakeConsignmentBinding
import features.zalberio.presentation.shipment.cod.adapter.PelleTraItem
import features.zalberio.presentation.shipment.cod.dialog.HandShakeCodDialogFragment
import kerry.express.th.mobile.tracking.R
import app.result.ApiResult
import app.util.makeGone
import app.util.makeVisible
import app.util.setClickAction
import cod.model.ConsignmentViewModel

@AndroidEntryPoint
class HandShakeConsignmentDetailFragment :
    Hilt_HandShakeConsignmentDetailFragment<HandShakeConsignmentBinding, HandShakeConsignmentDetailViewModel>(R.layout.fragment_hand_shake_consignment_detail) {


    override val viewModel: HandShakeConsignmentDetailViewModel by viewModels()


    /**
     * Lazy, so the arguments are first read when onViewReady touches it; it is null when no
     * "bundle" parcelable was passed.
     */
    val bundle by lazy { readBundleArgument() }

    private val activityViewModel by activityViewModels<ConsignmentViewModel>()

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.loading.observe(viewLifecycleOwner) {
            setRootVisible(it)
        }

        viewModel.error.observe(viewLifecycleOwner) {
            showError(it)
        }

        viewModel.detail.observe(viewLifecycleOwner) {
            showConsignment(it)
        }
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // The view model is started even without a bundle, falling back to an empty consignment
        // number.
        viewModel.onStart(bundle?.consignmentNo ?: "")
        // COD views stay visible only when a bundle exists and isShowCodAmount is true; a null
        // flag counts as false.
        if ((bundle == null) || !(bundle?.isShowCodAmount ?: false)) {
            hideBridaNorViews()
            binding.submitButton.makeGone()
        }
        // groupInfo is hidden on every view setup, whatever the bundle says.
        binding.groupInfo.makeGone()
    }

    private fun readBundleArgument() =
        arguments?.getParcelable<HandShakeConsignmentDetailBundle>("bundle")

    override fun initData() {
        // Sharing the activity-scoped view model as progressDialog ties the detail view model's
        // progress state to the host activity.
        viewModel.progressDialog = activityViewModel
    }

    override fun setupListeners() {
        binding.backButton.setClickAction { navigateBack() }
        binding.submitButton.setOnClickListener { showCodDialog(it) }
    }

    @SensorsDataInstrumented
    private fun showCodDialog(view: View?) {
        // The submit listener receives the chosen item together with the dialog itself, while the
        // select listener receives only the item.
        HandShakeCodDialogFragment().also { dialogFragment ->
            dialogFragment.setSubmitListener { bridaNor, dialogFragment ->
                updateBridaNor(bridaNor, dialogFragment)
            }
            dialogFragment.setSelectListener {
                selectBridaNor(it)
            }

            dialogFragment.show(
                parentFragmentManager,
                HandShakeCodDialogFragment::class.java.name
            )
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun selectBridaNor(bridaNorBank: PelleTraItem) {
        // Selecting a bank item requests the e-tax address for a one-element list holding this
        // consignment number.
        viewModel.openETaxAddress(bridaNorBank, listOf(bundle?.consignmentNo ?: ""))
    }

    private fun updateBridaNor(
        bridaNor: PelleTraItem,
        bottomSheetDialogFragment: BottomSheetDialogFragment
    ) {
        // The dialog is registered with the view model before the COD term check is requested with
        // this consignment number and the item's bridaNorNo.
        setCodDialog(bottomSheetDialogFragment)
        viewModel.checkCodTerm(
            HandShakeUpdateCodShipmentRequestModel(
                listOf(bundle?.consignmentNo ?: ""),
                bridaNor.bridaNorNo
            )
        )
    }

    /**
     * Every error reveals labelText9 and opens the error dialog, whose OK leads to retry.
     */
    private fun showError(failure: ApiResult.Failure?) {
        binding.labelText9.makeVisible()
        showErrorDialog {
            retry()
        }
    }

    private fun retry() {
        navigateBack()
    }

    private fun showConsignment(it: HandShakeConsignmentResponseModel) {
        binding.setConsignment(it)
        // Shown on each detail load, but hideCodAmount below hides it again when isHideCod is
        // true.
        binding.labelText7.isVisible = true
        // The safe-call chain passes a null model to Glide when the consignment has no cod or
        // bank.
        Glide.with(this).load(it.cod?.bank?.logo).into(binding.logoImage)
        if (it.isHideCod()) {
            hideCodAmount()
        }
    }


    /**
     * Unlike the onViewReady path, this also hides labelText3.
     */
    private fun hideCodAmount() {
        hideBridaNorViews()
        binding.labelText3.makeGone()
    }

    private fun hideBridaNorViews() {
        binding.valueText4.makeGone()
        binding.logoImage.makeGone()
        binding.labelText2.makeGone()
        binding.labelText7.makeGone()
        binding.submitButton.makeGone()
    }

    private fun setRootVisible(it: Boolean) {
        binding.loadingLayout.root.isVisible = it
    }

    /**
     * Uses childFragmentManager, while the COD dialog uses parentFragmentManager. Pressing OK
     * dismisses the dialog before running the callback.
     */
    private fun showErrorDialog(ok: (() -> Unit)?) {
        ErrorDialog().also {
            it.setOnOkClickListener {
                it.dismiss()
                ok?.invoke()
            }
            it.show(childFragmentManager, ErrorDialog::class.java.name)
        }
    }
}
