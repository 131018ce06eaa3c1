/*
 * Shows a bottom sheet that the user can close, with up to four texts and an optional close icon,
 * all stored in the fragment arguments by create. setupViewContent reads them back through
 * getters, fills the views, and hides the body, footer and button views when their text is null or
 * empty. The close icon and the button both dismiss the sheet. The button then also runs onConfirm
 * when one is set.
 */
package app.shared.presentation.common.dialog

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.binding2.ListRowBaseBinding
import app.config.AppSettings
import kerry.express.th.mobile.tracking.R
import app.util.makeGone
import app.util.makeVisible
import co.th.common.base_class.BaseBottomSheetDialogFragment

class InformationDialogFragment : BaseBottomSheetDialogFragment<ListRowBaseBinding, AppSettings>(R.layout.list_row) {

    // Read from the arguments that create puts, so a sheet that the system recreates shows them
    // again.
    private val title: String? get() = arguments?.getString("title")
    private val body: String? get() = arguments?.getString("body")
    private val footer: String? get() = arguments?.getString("footer")
    private val buttonText: String? get() = arguments?.getString("buttonText")
    /**
     * When arguments is null this gives false. An explicit null passed to create is stored as
     * null, and getBoolean then returns false, so only true shows the icon.
     */
    private val showIcon: Boolean? get() = arguments?.getBoolean("showIcon") ?: false
    private val viewModelDelegate = viewModels<AppSettings>()

    companion object {
        fun create(
            title: String? = null,
            body: String? = null,
            footer: String? = null,
            buttonText: String? = null,
            showIcon: Boolean? = true,
        ) = InformationDialogFragment().apply {
            // The keys here must match the getters above. Null values are stored as they are, so
            // the getters return null for them.
            arguments = bundleOf("title" to title, "body" to body, "footer" to footer, "buttonText" to buttonText, "showIcon" to showIcon)
        }
    }

    override fun prepareDialog() {
        // Back presses and outside touches close the sheet as well as the close icon.
        isCancelable = true
    }

    override fun initViews() {
    }

    override fun observeData() {
        binding.iconView.setOnClickListener { onCloseClicked(it) }
        binding.primaryButton.setOnClickListener { onConfirmClicked(it) }
    }

    override fun setupViewContent(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            // The title goes into detailText, which is never hidden. The body goes into titleText
            // and the footer into subtitleText.
            detailText.text = this@InformationDialogFragment.title
            titleText.text = this@InformationDialogFragment.body
            subtitleText.text = this@InformationDialogFragment.footer
            primaryButton.text = this@InformationDialogFragment.buttonText

            // Only show the views that have content to display
            if (this@InformationDialogFragment.showIcon == true) iconView.makeVisible() else iconView.makeGone()
            if (!this@InformationDialogFragment.body.isNullOrEmpty()) titleText.makeVisible() else titleText.makeGone()
            if (!this@InformationDialogFragment.footer.isNullOrEmpty()) subtitleText.makeVisible() else subtitleText.makeGone()
            if (!this@InformationDialogFragment.buttonText.isNullOrEmpty()) primaryButton.makeVisible() else primaryButton.makeGone()
        }
    }

    private fun onCloseClicked(view: View) {
        dialog?.dismiss()
    }

    /**
     * Dismisses first, then runs onConfirm when it is not null.
     */
    private fun onConfirmClicked(view: View) {
        dialog?.dismiss()
        this.onConfirm?.invoke()
    }

    private var onConfirm: (() -> Unit)? = null

    override val viewModel: AppSettings get() {
        return viewModelDelegate.value
    }

}
