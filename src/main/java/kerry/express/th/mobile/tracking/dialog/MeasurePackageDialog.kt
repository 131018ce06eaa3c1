package kerry.express.th.mobile.tracking.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import kerry.express.th.mobile.tracking.R

/**
 * The price estimate's guide to measuring a parcel (width, length and height, in centimetres);
 * its button only closes it.
 */
class MeasurePackageDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.price_estimate_measure_guide)
            .setPositiveButton(R.string.receipt_screen_ok, null)
            .create()

    companion object {
        fun newInstance() = MeasurePackageDialog()
    }
}
