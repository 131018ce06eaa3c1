package kerry.express.th.mobile.tracking.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import kerry.express.th.mobile.tracking.R

/**
 * Tells the user that the labels were sent to the printer; one button closes it.
 */
class PrintSuccessDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setMessage(R.string.print_success_title)
            .setPositiveButton(R.string.close) { _, _ -> dismiss() }
            .create()
    }

    companion object {
        fun newInstance(): PrintSuccessDialog = PrintSuccessDialog()
    }
}
