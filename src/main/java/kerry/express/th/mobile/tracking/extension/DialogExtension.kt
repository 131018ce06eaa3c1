package kerry.express.th.mobile.tracking.extension

import androidx.appcompat.app.AppCompatActivity
import kerry.express.th.mobile.tracking.dialog.ProgressDialog

/**
 * Returns the shared ProgressDialog, set non-cancelable so back press or outside taps cannot
 * dismiss it.
 */
fun AppCompatActivity.initDialog(): ProgressDialog{
    val dialog = ProgressDialog.createNonCancelable()
    dialog.setCancelable(false)
    return dialog
}
