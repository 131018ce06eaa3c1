package kerry.express.th.mobile.tracking.dialog

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import kerry.express.th.mobile.tracking.R

/**
 * Full-screen-free progress overlay; cancelable or not is fixed by the factory used to build it.
 */
class ProgressDialog :  DialogFragment() {

    private var cancelListener: CancelListener? = null

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Runs only for user cancels (back or outside touch), not for a programmatic dismiss, and
        // only if a listener was given.
        cancelListener?.onCancelled()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.layout_progress_dialog, container, true)
        // Transparent window background so only the inflated layout shows, not the default dialog
        // frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        return view
    }

    // The presenters show and hide it from IO coroutines, show it twice and hide it unshown: both run on the main
    // thread, a show only while it is not shown, a hide only of what is shown.
    private val main = Handler(Looper.getMainLooper())

    override fun show(manager: FragmentManager, tag: String?) {
        main.post { if (!isAdded && !manager.isStateSaved) showNow(manager, tag) }
    }

    override fun dismissAllowingStateLoss() {
        main.post { if (isAdded) parentFragmentManager.let { super.dismissAllowingStateLoss(); it.executePendingTransactions() } }
    }

    override fun dismiss() = dismissAllowingStateLoss()

    interface CancelListener {
        fun onCancelled()
    }

    companion object FACTORY {

        fun createNonCancelable(): ProgressDialog {
            val dialog = ProgressDialog()
            dialog.setCancelable(false)
            return dialog
        }

        /**
         * A null listener still makes the dialog cancelable; cancelling then just closes it.
         */
        fun createCancelable(cancelListener: CancelListener?): ProgressDialog {
            val dialog = ProgressDialog()
            dialog.cancelListener = cancelListener
            dialog.setCancelable(true)
            return dialog
        }

        // The names the screens build it by: with a listener it is cancelable, else not
        fun create(cancelListener: CancelListener): ProgressDialog = createCancelable(cancelListener)

        fun create(): ProgressDialog = createNonCancelable()

        fun newInstance(): ProgressDialog = createNonCancelable()

        fun getInstance(): ProgressDialog = createNonCancelable()

        fun shared(): ProgressDialog = createNonCancelable()
    }
}
