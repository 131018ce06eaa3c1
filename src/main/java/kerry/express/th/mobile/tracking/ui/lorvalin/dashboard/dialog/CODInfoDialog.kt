/*
 * Builds a plain alert with the COD title, the total's explanation and a close button that only
 * dismisses it.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import kerry.express.th.mobile.tracking.R

/** Tells what the club dashboard's COD total counts, when its COD tab is tapped. */
class CODInfoDialog : DialogFragment() {
    companion object {
        /**
         * Lets Java callers write CODInfoDialog.newInstance().
         */
        @JvmStatic
        fun newInstance() = CODInfoDialog()
    }

    /**
     * The message is parsed as HTML with flags 0 (legacy mode), so markup in the string shows as
     * styling.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.cod)
            .setMessage(HtmlCompat.fromHtml(getString(R.string.kerry_club_cod_total_text), 0))
            .setPositiveButton(R.string.close, null)
            .create()
}
