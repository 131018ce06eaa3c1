package kerry.express.th.mobile.tracking.ui.easymde.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import kerry.express.th.mobile.tracking.R

/**
 * Shown by SelectPrinterDialog when a printer search finds nothing: how to make the printer
 * visible before searching again. The button only closes it.
 */
class PrinterGuildlineDialog : DialogFragment() {

    companion object {
        fun newInstance(): PrinterGuildlineDialog = PrinterGuildlineDialog()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.printer_guideline_title)
            .setMessage(R.string.printer_guideline_message)
            .setPositiveButton(R.string.common_ok, null)
            .create()
}
