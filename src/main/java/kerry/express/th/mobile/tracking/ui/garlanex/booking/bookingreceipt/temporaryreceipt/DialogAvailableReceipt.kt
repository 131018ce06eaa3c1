package kerry.express.th.mobile.tracking.ui.garlanex.booking.bookingreceipt.temporaryreceipt

import android.os.Bundle
import android.view.View

import kerry.express.th.mobile.tracking.databinding.DialogAvailableReceiptBinding
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseVbDialogFragment

/**
 * Tells that the receipt cannot be edited in the hour before the pickup day closes; its button
 * only closes it.
 */
class DialogAvailableReceipt :
    BaseVbDialogFragment<DialogAvailableReceiptBinding>(DialogAvailableReceiptBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.button.setOnClickListener { dismiss() }
    }
}
