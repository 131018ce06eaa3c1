package com.dalsarel.express.th.mobile.track_and_trace.share.common_ui.dialog

import app.config.AppSettings
import app.binding4.MaterialActionBinding
import app.ui.extensions.setOnSafeClickListener
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import co.th.common.base_class.BaseDialogFragment
import kerry.express.th.mobile.tracking.R

/**
 * A dialog fragment that displays a title, description, a positive button, and an icon.
 */
class OneButtonDialogFragment :
    BaseDialogFragment<MaterialActionBinding, AppSettings>(
        R.layout.tnt_dialog_one_button
    ) {

    /** ViewModel instance for this dialog */
    override val viewModel: AppSettings by viewModels()

    /** Dialog title text */
    private var title: String = ""

    /** Dialog description text */
    private var description: String = ""

    /** Text displayed on the positive button */
    private var positiveText: String = ""

    /** Resource ID of the icon displayed in the dialog */
    private var iconResId: Int = 0

    /** Callback invoked when the positive button is clicked */
    private var onPositiveClick: (() -> Unit)? = null

    companion object {
        /**
         * Creates a new instance of [OneButtonDialogFragment] with provided content.
         *
         * @param title Title text
         * @param description Description text
         * @param positive Text for the positive action button
         * @param iconResId Resource ID of the icon to display
         * @return A configured [OneButtonDialogFragment] instance
         */
        fun newInstance(
            title: String,
            description: String,
            positive: String,
            iconResId: Int
        ): OneButtonDialogFragment =
            OneButtonDialogFragment().apply {
                // The fields are assigned on the new instance before it is shown, so
                // setupViewContent reads these values when the view is built.
                this.title = title
                this.description = description
                this.positiveText = positive
                this.iconResId = iconResId
            }
    }

    override fun initData() {
        // No initial data loading required.
    }

    /**
     * The click handler is wired here, not in initViews. Without a listener set, a tap on the
     * button does nothing.
     */
    override fun observeData() {
        binding.actionButton.setOnSafeClickListener {
            // The dialog is not dismissed here, so closing it is up to the callback.
            onPositiveClick?.invoke()
        }
    }

    override fun initViews() {}

    /**
     * An empty string from newInstance shows as blank text. Icon id 0, the default, is passed to
     * setImageResource unchanged.
     */
    override fun setupViewContent(view: View, savedInstanceState: Bundle?) {
        binding.subtitleView.text = description
        binding.titleView.text = title
        binding.actionButton.text = positiveText
        binding.iconView.setImageResource(iconResId)
    }

    /**
     * Sets the callback to be triggered when the positive button is clicked.
     *
     * @param callback Lambda invoked on positive click, or null to clear it
     */
    fun setOnPositiveClickListener(callback: (() -> Unit)?) {
        // This can be called before or after the view exists, because the click handler reads the
        // field at tap time.
        onPositiveClick = callback
    }
}
