/*
 * Shows a dialog that the user cannot cancel, with an optional icon, title and description and one
 * action button beside a checkbox. The private fields hold the content and the two callbacks, and
 * setupViewContent turns them into views. A tap on the button dismisses the dialog and runs the
 * confirm callback. It then runs the not-show-again callback only when the checkbox is ticked.
 */
package kerry.express.th.mobile.tracking.dialog.commons

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.binding3.OptionsBinding
import app.config.AppSettings
import app.util.makeGone
import app.util.makeVisible
import app.util.setImageViewDrawableRes
import co.th.common.base_class.BaseDialogFragment
import kerry.express.th.mobile.tracking.R

class OneButtonNotShowAgainDialogFragment :
    BaseDialogFragment<OptionsBinding, AppSettings>(R.layout.dialog_one_button_not_show_agian) {

    private var iconResId: Int? = null

    private var title: String? = null

    private var description: String? = null

    private var buttonText: String? = null

    private var onConfirm : (() -> Unit)? = null

    private var onNotShowAgain : (() -> Unit)? = null

    override val viewModel by viewModels<AppSettings>()

    override fun initData() {

        // Turning off cancel means back presses and taps outside do not close the dialog, so the
        // action button's handler is the path that runs the callbacks.
        isCancelable = false
    }

    override fun observeData() {

        binding.actionButton.setOnClickListener {

            dismiss()

            onConfirm?.invoke()

            // The checkbox is read after dismiss and confirm, so one tap with it ticked fires both
            // callbacks, confirm first.
            if (binding.checkBox.isChecked)
                onNotShowAgain?.invoke()
        }
    }

    override fun initViews() {

    }

    /**
     * A null icon, title or description hides its view with makeGone instead of leaving an empty
     * slot.
     */
    override fun setupViewContent(view: View, savedInstanceState: Bundle?) {

        // 1. Render Icon Image
        iconResId?.let {
            binding.imageView.setImageViewDrawableRes(it)
            binding.imageView.makeVisible()
        } ?: binding.imageView.makeGone()

        // 2. Render Title Text
        title?.let {
            binding.titleText.text = it
            binding.titleText.makeVisible()
        } ?: binding.titleText.makeGone()

        // 3. Render Description Text
        description?.let {
            binding.subtitleText.text = it
            binding.subtitleText.makeVisible()
        } ?: binding.subtitleText.makeGone()

        // 4. Render Button Text
        binding.actionButton.text = buttonText
    }

    companion object
}
