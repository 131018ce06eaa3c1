package kerry.express.th.mobile.tracking.ui.newmain

import android.content.DialogInterface

/**
 * This listener does nothing because closing the dialog needs no extra work.
 */
object NotFoundDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Nothing to do; the dialog closes on its own
    }
}
