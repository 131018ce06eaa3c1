/*
 * Keeps at most one dialog on screen: showing a new one dismisses the previous one first.
 */
package ui.dialog

import android.app.Dialog

object DialogWindowHelper {
    private var currentDialog: Dialog? = null
    private var dialogQueue = mutableListOf<Dialog>()

    fun show(dialog: Dialog?) {
        // A null dialog is ignored and leaves the current one showing. Passing the current dialog
        // again dismisses it and then shows it anew.
        dialog?.let {
            currentDialog?.dismiss()
            currentDialog = it
            it.show()
        }
    }
}
