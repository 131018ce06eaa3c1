/*
 * Shows a dialog that asks about a handshake reference code and reports the outcome through two
 * optional callbacks. The secondary button sends a reject request to the view model. Its loading,
 * error and result LiveData drive the view: loading swaps the progress bar for the content, an
 * error runs onConfirmed, and a Success runs onRejected, each then dismissing.
 */
package features.zalberio.dialog.exitDialog

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import co.th.domain.entities.handshake.cod.HandShakeRejectRequestModel
import dagger.hilt.android.AndroidEntryPoint
import app.consignment.ui.ShipmentProgressBinding
import app.result.ApiResult
import kerry.express.th.mobile.tracking.R
import app.util.setClickAction

@AndroidEntryPoint
class HandShakeExitDialog :
    Hilt_HandShakeExitDialog<ShipmentProgressBinding, HandShakeExitViewModel>(R.layout.dialog_handshake_exit) {
    /**
     * Callbacks are kept only in fields, not in the arguments bundle, so they stay null on any
     * instance the caller has not set them on.
     */
    private var onConfirmed: (() -> Unit)? = null
    private var onRejected: (() -> Unit)? = null
    override val viewModel: HandShakeExitViewModel by viewModels()

    override fun setupViewContent(view: View, savedInstanceState: Bundle?) = Unit

    override fun initData() = Unit

    override fun observeData() {
        // The primary button just closes the dialog without calling the view model.
        binding.primaryButton.setClickAction {
            this.dismissAllowingStateLoss()
        }
        binding.secondaryButton.setClickAction {
            // A missing ARGS_REF_CODE argument sends an empty string instead of failing.
            viewModel.confirm(
                HandShakeRejectRequestModel(
                    arguments?.getString("ARGS_REF_CODE").orEmpty()
                )
            )
        }
    }

    override fun initViews() {
        viewModel.loading.observe(viewLifecycleOwner) {
            binding.progressBar.isVisible = it
            binding.container.isVisible = !it
        }
        viewModel.error.observe(viewLifecycleOwner) {
            // Runs for every value the error LiveData emits, whatever its content.
            onConfirmed?.invoke()
            this.dismissAllowingStateLoss()
        }
        viewModel.result.observe(viewLifecycleOwner) {
            // Results other than Success leave the dialog open.
            if (it is ApiResult.Success) {
                onRejected?.invoke()
                this.dismissAllowingStateLoss()
            }
        }
    }

    fun setOnConfirmed(function: (() -> Unit)?) {
        this.onConfirmed = function
    }

    fun setOnRejected(function: (() -> Unit)?) {
        this.onRejected = function
    }

    companion object {
        /**
         * The reference code goes into arguments under the same key that observeData reads back.
         */
        fun newInstance(refCode: String): HandShakeExitDialog {
            val dialog = HandShakeExitDialog()
            val args = Bundle()
            args.putString("ARGS_REF_CODE", refCode)
            dialog.arguments = args
            return dialog
        }
    }
}
