/*
 * Bottom sheet that shows a clipboard string under a title and description, and returns the chosen
 * text through onSelected. Callers build it with newInstance, then set clipBoard and onSelected
 * before showing it, because setupViewContent reads these properties when the view is built. The
 * close button only dismisses.
 */
package app.shared.presentation.common.dialog

import co.th.common.base_class.BaseBottomSheetDialogFragment
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.binding2.ClipBoardBottomSheetDialogBinding
import app.util.setSafeClickListener
import dagger.hilt.android.AndroidEntryPoint
import kerry.express.th.mobile.tracking.R
import app.config.AppSettings

@AndroidEntryPoint
class ClipBoardBottomSheetDialog : BaseBottomSheetDialogFragment<ClipBoardBottomSheetDialogBinding, AppSettings>(
	R.layout.clip_board_bottom_sheet_dialog
) {
	companion object {
		fun newInstance(
			title: String,
			description: String,
			button: String
		) = ClipBoardBottomSheetDialog().apply {
			this.title = title
			this.description = description
			this.buttonText = button
		}
	}

	override val viewModel: AppSettings by viewModels()

	var onSelected: ((String?) -> Unit)? = null

	var title: String? = null
	var description: String? = null
	var buttonText: String? = null
	/**
	 * Copied into tvClipBoard once in setupViewContent, so changes made after the view exists are
	 * not shown.
	 */
	var clipBoard: String = ""

	override fun prepareDialog() {
		useCustomDialog = true
		hideable = true
		fitToContents = false
	}

	override fun setupViewContent(view: View, savedInstanceState: Bundle?) {
		binding.tvClipBoard.setText(clipBoard)
		// A null title, description or button text falls back to the matching string resource.
		binding.tvTitle.text = title ?: getString(R.string.clip_board_title)
		binding.tvDescription.text = description ?: getString(R.string.clip_board_description)
		binding.btnSelect.text = buttonText ?: getString(R.string.clip_board_button)
	}

	override fun initViews() {
	}

	override fun observeData() {
		binding.btnClose.setSafeClickListener {
			dismissAllowingStateLoss()
		}
		binding.btnSelect.setSafeClickListener {
			// Reads the field's current text rather than clipBoard, so the trimmed content of the
			// view is what gets returned.
			onSelected?.invoke(binding.tvClipBoard.text.toString().trim())
			dialog?.dismiss()
		}
	}
}
