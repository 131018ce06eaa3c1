package com.dalsarel.express.th.mobile.track_and_trace.share.common_ui.dialog

import app.config.AppSettings
import app.binding4.ButtonPairBinding
import app.ui.extensions.hide
import app.ui.extensions.show
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import co.th.common.base_class.BaseDialogFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kerry.express.th.mobile.tracking.R

/**
 * A reusable dialog fragment containing a title, a description, and two action buttons.
 */
class TwoButtonDialogFragment :
    BaseDialogFragment<ButtonPairBinding, AppSettings>(R.layout.tnt_dialog_two_button) {

    /** ViewModel associated with this dialog */
    override val viewModel: AppSettings by viewModels()

    /** Title text of the dialog */
    private var titleText: String? = null

    /** Optional description text; the description view is hidden when null */
    private var descriptionText: String? = null

    /** Text displayed on the negative button */
    private var firstButtonText: String? = null

    /** Text displayed on the positive button */
    private var secondButtonText: String? = null

    /** Callback triggered when the negative button is clicked */
    private var firstClickCallback: (() -> Unit)? = null

    /** Callback triggered when the positive button is clicked */
    private var secondClickCallback: (() -> Unit)? = null

    companion object {}


    override fun initData() {
        // No data preloading required.
    }

    override fun observeData() {
        // Each button dismisses the dialog before running its callback.
        binding.negativeButton.setOnClickListener { view ->
            dialog?.dismiss()
            // The dialog is dismissed before the callback runs, so a callback that opens another
            // dialog does not stack over this one.
            firstClickCallback?.invoke()
            // The click is reported to SensorsData only after the callback returns. If the
            // callback throws, the click is not tracked.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        binding.positiveButton.setOnClickListener { view ->
            dialog?.dismiss()
            // The order matches the negative button: dismiss, then callback, then tracking.
            secondClickCallback?.invoke()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    override fun initViews() {
        // No initial UI configuration required.
    }

    override fun setupViewContent(view: View, savedInstanceState: Bundle?) {
        // The title goes to messageView. The description uses titleView, whose visibility changes
        // below.
        binding.messageView.text = titleText
        binding.negativeButton.text = firstButtonText
        binding.positiveButton.text = secondButtonText

        // Show or hide the optional description text
        if (descriptionText != null) {
            binding.titleView.apply {
                show()
                text = descriptionText
            }
        } else {
            // The view is hidden explicitly so an earlier show call does not leave it visible.
            binding.titleView.hide()
        }
    }
}
