/*
 * A non-cancelable loading dialog that setLoadingVisible shows or hides under one fixed tag, with
 * guards that skip repeated show or hide calls.
 */
package co.th.common.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.binding3.LoadingBinding
import co.th.common.base_class.BaseDialogFragment
import kerry.express.th.mobile.tracking.R
import app.config.AppSettings

class LoadingDialog : BaseDialogFragment<LoadingBinding, AppSettings>(R.layout.loadingDialog) {
    override val viewModel: AppSettings by viewModels()
    override fun initData() {
        // Back presses and outside touches do not close it; it stays until dismissed in code.
        this.isCancelable = false
    }
    override fun initViews() {

    }
    override fun observeData() {

    }

    fun setLoadingVisible(fragmentManager: FragmentManager, visible: Boolean) {
        val tag = "javaClass"

        if (visible) {
            showDialog(fragmentManager, tag)
        } else {
            dismissDialog(fragmentManager, tag)
        }
    }

    private fun showDialog(fragmentManager: FragmentManager, tag: String) {
        // Showing again while the dialog is already added or visible is skipped, so repeated calls
        // never stack a second transaction.
        if (!isAdded && (dialog == null || !dialog!!.isShowing)) {
            // showNow commits synchronously, so isAdded is already true for the next call.
            super.showNow(fragmentManager, tag)
        }
    }

    private fun dismissDialog(fragmentManager: FragmentManager, tag: String) {
        if (isAdded || dialog?.isShowing == true) {
            // Allowing state loss lets the hide go through after the host has saved its state,
            // where a plain dismiss would throw.
            super.dismissAllowingStateLoss()
        }
    }

    override fun setupStyle() {
    }

    override fun setupViewContent(view: View, savedInstanceState: Bundle?) {
    }
}
