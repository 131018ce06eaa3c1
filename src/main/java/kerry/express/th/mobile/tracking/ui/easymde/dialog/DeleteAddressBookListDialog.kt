package kerry.express.th.mobile.tracking.ui.easymde.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import kerry.express.th.mobile.tracking.R

/**
 * Asks the user to confirm deleting an address book entry; only the delete button notifies the
 * listener, cancel just closes the dialog.
 */
class DeleteAddressBookListDialog : DialogFragment() {

    private var deleteListener: DeleteListener? = null

    interface DeleteListener {
        fun onDelete()
    }

    companion object {
        fun newInstance(): DeleteAddressBookListDialog = DeleteAddressBookListDialog()
    }

    fun setOnDeleteListener(listener: DeleteListener) {
        deleteListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setMessage(R.string.delete_confirm)
            .setPositiveButton(R.string.text_delete) { _, _ -> deleteListener?.onDelete() }
            .setNegativeButton(R.string.btn_cancel) { _, _ -> }
            .create()
    }
}
