/*
 * Shows a non-cancelable dialog whose message and button labels come from stored fields, with a
 * layout that depends on a Type value. setupViewContent writes the texts, and observeData wires
 * both buttons so that each click closes the dialog and then runs its optional callback.
 */
package kerry.express.th.mobile.tracking.dialog.specifically

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import co.th.common.base_class.BaseDialogFragment
import app.binding3.ButtonsDataBinderBase
import kerry.express.th.mobile.tracking.R
import app.util.makeGone
import app.util.makeVisible
import app.config.AppSettings

class KerryCoolServiceNotAvaliableDialogFragment :
    BaseDialogFragment<ButtonsDataBinderBase, AppSettings>(R.layout.dialog_kerry_cool_service_not_avaliable) {

    private val dialogViewModel: AppSettings by viewModels()

    private var onPositiveClick: (() -> Unit)? = null
    private var onNegativeClick: ( () -> Unit)? = null

    private var type: Type? = null
    private var messageText: String? = null
    private var positiveText: String? = null
    private var negativeText: String? = null

    override fun initData() {
        // Back presses and taps outside cannot close the dialog, so it only goes away through one
        // of its two buttons.
        setCancelable(false)
    }

    override fun initViews() {

    }

    override fun setupViewContent(view: View, savedInstanceState: Bundle?) {
        // Only SELECT_LOCATION offers a choice; the other two types show a single button, even
        // though the negative label is still assigned.
        when (type) {
            Type.SELECT_LOCATION -> {
                binding.messageText.text = messageText
                binding.btnPositive.text = positiveText
                binding.btnNegative.text = negativeText
                binding.btnNegative.makeVisible()
            }
            Type.INFORMATION, Type.AUTO_DETECT_LOCATION -> {
                binding.messageText.text = messageText
                binding.btnPositive.text = positiveText
                binding.btnNegative.text = negativeText
                binding.btnNegative.makeGone()
            }
            // With no type, no text is written and the views keep whatever the layout defines.
            null -> {}
        }
    }

    override fun observeData() {
        binding.btnPositive.setOnClickListener {
            onPositiveButtonClick()
        }

        binding.btnNegative.setOnClickListener {
            onNegativeButtonClick()
        }
    }

    /**
     * Dismissing first means the callback runs while this dialog is already closing; when the
     * callback is null, the click only closes the dialog.
     */
    private fun onPositiveButtonClick() {
        dismiss()
        onPositiveClick?.invoke()
    }

    private fun onNegativeButtonClick() {
        dismiss()
        onNegativeClick?.invoke()
    }

    override val viewModel: AppSettings get() = dialogViewModel

    enum class Type {
        INFORMATION,
        AUTO_DETECT_LOCATION,
        SELECT_LOCATION
    }

    companion object
}
