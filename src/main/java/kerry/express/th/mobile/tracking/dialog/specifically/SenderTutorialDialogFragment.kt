/*
 * Shows a sender tutorial dialog that the user cannot cancel. It closes when the user taps the
 * root view, the action row or the primary button. The base class runs the overridden hooks, and
 * observeData attaches the handlers, which share one order: callback first, then dismissal.
 */
package kerry.express.th.mobile.tracking.dialog.specifically

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.binding3.SummaryActionsBinding
import co.th.common.base_class.BaseDialogFragment
import kerry.express.th.mobile.tracking.R
import app.config.AppSettings

class SenderTutorialDialogFragment : BaseDialogFragment<SummaryActionsBinding, AppSettings>(
    R.layout.dialog_sender_tutorial
) {
    /**
     * Optional hook. Because the safe call skips it while it is null, a tap then only dismisses.
     */
    private var dismissCallback: (() -> Unit)? = null
    override val viewModel: AppSettings by viewModels()


    override fun setupViewContent(view: View, savedInstanceState: Bundle?) {}
    override fun initViews() {}
    override fun initData() {
        // Turns off dismissal by back press and outside touch, so only the three tap handlers
        // close it.
        isCancelable = false
    }

    override fun observeData() {
        binding.root.setOnClickListener { dismissCallback?.invoke(); dismiss() }
        binding.actionRow.setOnClickListener { dismissCallback?.invoke(); dismiss() }
        binding.primaryButton.setOnClickListener { dismissCallback?.invoke(); dismiss() }
    }
}
