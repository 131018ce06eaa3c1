package app.ui.util

import androidx.fragment.app.FragmentManager
import kerry.express.th.mobile.tracking.dialog.LoadingDialog

/** toggleLoadingDialog with the dialog as its first argument, the form that screens call. */
fun toggleLoadingDialog(dialog: LoadingDialog, manager: FragmentManager, isVisible: Boolean) =
    dialog.toggleLoadingDialog(manager, isVisible)
