package kerry.express.th.mobile.tracking.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import kerry.express.th.mobile.tracking.R

/**
 * Tells how a parcel's size is counted (the sum of width, length and height); its button only
 * closes it.
 */
class PackageInfoDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.price_estimate_package_info)
            .setPositiveButton(R.string.receipt_screen_ok, null)
            .create()

    companion object {
        fun newInstance() = PackageInfoDialog()

        // The same dialog under the name the pickup package screen asks for it by
        fun shared() = newInstance()
    }
}
