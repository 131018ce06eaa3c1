/*
 * Shows or hides the loading and progress dialogs under the fixed tag "javaClass". A LoadingDialog
 * is hidden through its dismissIfShowing with the manager and tag. A ProgressDialog is hidden with
 * dismissAllowingStateLoss.
 */
package app.ui.util

import androidx.fragment.app.FragmentManager
import kerry.express.th.mobile.tracking.dialog.LoadingDialog
import kerry.express.th.mobile.tracking.dialog.ProgressDialog

fun LoadingDialog.toggleLoadingDialog(manager: FragmentManager, isVisible: Boolean) {
    if (isVisible) {
        this.show(manager, "javaClass")
    } else {
        this.dismissIfShowing(manager, "javaClass")
    }
}

fun ProgressDialog.toggleProgressDialog(manager: FragmentManager, isVisible: Boolean) {
    if (isVisible) {
        this.show(manager, "javaClass")
    } else {
        this.dismissAllowingStateLoss()
    }
}
