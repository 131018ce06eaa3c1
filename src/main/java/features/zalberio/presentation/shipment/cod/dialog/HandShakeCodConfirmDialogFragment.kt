/*
 * Shows a confirmation dialog for one bank account with its account number as the title and its
 * logo as the icon. Each of the two buttons dismisses the dialog and then runs the caller's
 * confirm or cancel callback. Callers build it through newInstance and attach callbacks with the
 * setters.
 */
package features.zalberio.presentation.shipment.cod.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import app.consignment.ui.ShipmentButtonsBinding
import features.zalberio.presentation.shipment.cod.adapter.PelleTraItem
import kerry.express.th.mobile.tracking.R
import app.config.AppSettings
import features.zalberio.presentation.shipment.cod.dialog.Hilt_HandShakeCodConfirmDialogFragment

@AndroidEntryPoint
internal class HandShakeCodConfirmDialogFragment :
    Hilt_HandShakeCodConfirmDialogFragment<ShipmentButtonsBinding, AppSettings>(R.layout.dialog_handshake_cod_confirm) {
    override val viewModel: AppSettings by viewModels()
    /**
     * This is set only in newInstance as a plain field, so a fragment the system recreates has it
     * null.
     */
    private var bankItem: PelleTraItem? = null
    private var onConfirmListener: (() -> Unit)? = null
    private var onCancelListener: (() -> Unit)? = null

    companion object {
        fun newInstance(bank: PelleTraItem): HandShakeCodConfirmDialogFragment =
            HandShakeCodConfirmDialogFragment().also {
                it.bankItem = bank
            }
    }

    override fun setupStyle() {
        // Back presses and outside touches do not close the dialog.
        isCancelable = false
    }

    override fun initData() {
    }

    override fun initViews() {
    }

    override fun observeData() {
        // Dismiss runs before the callback, and a null listener makes a tap only close the dialog.
        binding.primaryButton.setOnClickListener {
            dialog?.dismiss()
            onConfirmListener?.invoke()
        }

        binding.secondaryButton.setOnClickListener {
            dialog?.dismiss()
            onCancelListener?.invoke()
        }
    }

    override fun setupViewContent(view: View, savedInstanceState: Bundle?) {
        binding.titleView.text = bankItem?.accountNumber
        Glide.with(this).load(bankItem?.logo).into(binding.icon)
    }

    fun setOnConfirmListener(onConfirmListener: (() -> Unit)?) {
        this.onConfirmListener = onConfirmListener
    }

    fun setOnCancelListener(onCancelListener: (() -> Unit)?) {
        this.onCancelListener = onCancelListener
    }
}
