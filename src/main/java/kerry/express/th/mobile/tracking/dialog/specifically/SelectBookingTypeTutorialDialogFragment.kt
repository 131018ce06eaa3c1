/*
 * Shows a tutorial dialog about choosing a booking type that the user cannot cancel. It closes
 * when the user taps the root view, the summary layout or the action button. The base class runs
 * the overridden hooks, and observeData attaches the tap handlers.
 */
package kerry.express.th.mobile.tracking.dialog.specifically

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.binding3.BaseSummaryBinding
import co.th.common.base_class.BaseDialogFragment
import kerry.express.th.mobile.tracking.R
import app.config.AppSettings

class SelectBookingTypeTutorialDialogFragment : BaseDialogFragment<BaseSummaryBinding, AppSettings>(
    R.layout.dialog_select_booking_type_tutorial
) {
    /**
     * Called before dismiss() in every tap handler. While it is null, a tap only dismisses the
     * dialog.
     */
    private var dismissCallback: (() -> Unit)? = null
    override val viewModel: AppSettings by viewModels()


    override fun setupViewContent(view: View, savedInstanceState: Bundle?) {}
    override fun initViews() {}
    override fun initData() {
        // Stops back presses and outside touches from closing the dialog, which leaves the taps in
        // observeData to close it.
        isCancelable = false
    }

    override fun observeData() {
        binding.root.setOnClickListener { dismissCallback?.invoke(); dismiss() }
        binding.summaryLayout.setOnClickListener { dismissCallback?.invoke(); dismiss() }
        binding.actionButton.setOnClickListener { dismissCallback?.invoke(); dismiss() }
    }
}
