/*
 * A non-cancellable dialog whose one button reports a retry to up to two listeners. Both are set
 * from outside through setters, and either may be null. setRetryListener and setOnRetryListener
 * write the same field, so the later call wins. The listeners are plain fields, so a dialog the
 * fragment manager recreates has none until they are set again. All three factory functions return
 * a new dialog.
 */
package kerry.express.th.mobile.tracking.ui.newmain.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import kerry.express.th.mobile.tracking.R

/**
 * Blocking "no internet connection" dialog with a retry button; the screen that shows it checks
 * the network again in its retry callback and dismisses the dialog once it is back.
 */
class NoInternetConnectionDialog : DialogFragment() {

    private var retryListener: OnRetryListener? = null
    private var dialogClickListener: DialogOnClickListener? = null

    interface OnRetryListener {
        fun dismissNoInternetDialog()
    }

    interface DialogOnClickListener {
        fun onRetryConnectInternet()
    }

    fun setRetryListener(listener: OnRetryListener?) {
        retryListener = listener
    }

    /**
     * Same field as setRetryListener.
     */
    fun setOnRetryListener(listener: OnRetryListener?) {
        retryListener = listener
    }

    fun setDialogClickListener(listener: DialogOnClickListener?) {
        dialogClickListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back and touches outside don't close it; only a listener reacting to the retry button
        // can.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_no_internet_connection, container, false)
        // ColorDrawable(0) is fully transparent, so only the inflated layout's own background
        // shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        view.findViewById<View>(R.id.btnRetryConnectInternet).setOnClickListener {
            // The dismiss callback runs before the retry callback; a null listener is skipped.
            retryListener?.dismissNoInternetDialog()
            dialogClickListener?.onRetryConnectInternet()
        }
        return view
    }

    companion object FACTORY {

        fun newInstance(): NoInternetConnectionDialog = NoInternetConnectionDialog()

        fun create(): NoInternetConnectionDialog = newInstance()

        /**
         * Despite its name, it builds a fresh dialog each time, like newInstance and create.
         */
        fun shared(): NoInternetConnectionDialog = newInstance()
    }
}
