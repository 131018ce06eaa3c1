/*
 * Confirmation dialog with an optional icon, a title, an optional message and one or two buttons,
 * which reports the choice through onPositiveClick or onNegativeClick. newInstance stores the
 * content in private properties, setupViewContent pushes them into the buttons_panel binding, and
 * observeData wires the buttons.
 */
package app.shared.presentation.common.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.binding2.ButtonsPanelBaseBinding
import co.th.common.base_class.BaseDialogFragment
import kerry.express.th.mobile.tracking.R
import app.util.makeGone
import app.util.makeVisible
import app.util.setImageViewDrawableRes
import app.config.AppSettings

class ConfirmDialogFragment : BaseDialogFragment<ButtonsPanelBaseBinding, AppSettings>(R.layout.buttons_panel) {
	companion object {
		fun newInstance(
			iconRes: Int? = null,
			title: String,
			description: String? = null,
			positiveText: String? = null,
			negativeText: String? = null,
		) = ConfirmDialogFragment().apply {
			this.iconRes = iconRes
			this.title = title
			this.description = description
			this.positiveText = positiveText
			this.negativeText = negativeText
		}
	}

	override val viewModel: AppSettings by viewModels()

	/**
	 * Assigned by the caller after newInstance; when null, the button only dismisses.
	 */
	var onPositiveClick: (() -> Unit)? = null
	var onNegativeClick: (() -> Unit)? = null

	private var iconRes: Int? = null
	private var title: String? = null
	private var description: String? = null
	private var positiveText: String? = null
	private var negativeText: String? = null

	override fun initData() {
		// Back press and outside taps do not dismiss it, so the user must pick a button.
		isCancelable = false
	}

	override fun setupViewContent(view: View, savedInstanceState: Bundle?) {
		val icon = iconRes
		if (icon != null) {
			binding.iconView.setImageViewDrawableRes(icon)
		} else {
			binding.iconView.makeGone()
		}
		binding.titleText.text = title
		binding.messageText.text = description
		binding.primaryButton.text = positiveText
		binding.secondaryButton.text = negativeText

		// A null or empty description hides the message, and a null or empty negativeText hides
		// the secondary button, leaving one button. positiveText is not checked, so a null leaves
		// the primary button without a label.
		if (description.isNullOrEmpty()) binding.messageText.makeGone() else binding.messageText.makeVisible()
		if (negativeText.isNullOrEmpty()) binding.secondaryButton.makeGone() else binding.secondaryButton.makeVisible()
	}

	override fun initViews() {

	}

	override fun observeData() {
		binding.primaryButton.setOnClickListener {
			// Dismisses first, then runs the callback; the safe call on dialog lets the callback
			// run even when no dialog is attached.
			dialog?.dismiss()
			onPositiveClick?.invoke()
		}
		binding.secondaryButton.setOnClickListener {
			dialog?.dismiss()
			onNegativeClick?.invoke()
		}
	}
}
