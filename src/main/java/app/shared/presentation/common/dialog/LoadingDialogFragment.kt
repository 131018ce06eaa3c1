package app.shared.presentation.common.dialog

import app.config.AppSettings
import kerry.express.th.mobile.tracking.R
import app.binding2.AnimationBinding
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import co.th.common.base_class.BaseDialogFragment

class LoadingDialogFragment :
    BaseDialogFragment<AnimationBinding, AppSettings>(R.layout.loadingDialog) {
    override val viewModel: AppSettings by viewModels()

    override fun initData() {
    }

    override fun observeData() {
    }

    override fun initViews() {
    }

    override fun setupViewContent(view: View, savedInstanceState: Bundle?) {
        replaceDialog(dialog)
    }

    override fun onDestroyView() {
        if (currentDialog === dialog) currentDialog = null
        isShowing = false
        super.onDestroyView()
    }

    /**
     * Passing true twice shows once; passing false dismisses this instance if it was shown and clears
     * the shared flag. Destroying this instance's view also clears the flag.
     */
    fun showLoading(manager: FragmentManager, loading: Boolean) {
        if (loading) {
            if (!isShowing) {
                isShowing = true
                show(manager, "javaClass")
            }
        } else {
            if (!isAdded && isShowing) manager.executePendingTransactions()
            if (isAdded) dismiss()
            isShowing = false
        }
    }

    companion object {
        /**
         * Shared across all instances, so showing a new loading dialog dismisses whichever one was
         * tracked before; only one stays on screen.
         */
        private var currentDialog: Dialog? = null

        // Dismisses the previously tracked dialog before tracking the new one.
        fun replaceDialog(dialog: Dialog?) {
            if (dialog == null) return
            currentDialog?.dismiss()
            currentDialog = dialog
        }

        /**
         * Companion-level flag, so every instance sees the same state; showLoading(true) is
         * ignored while any instance is marked showing.
         */
        private var isShowing = false
    }
}
