/*
 * Shows a bottom sheet where the user types a weight, and hands the trimmed text to the caller
 * once it parses to a nonzero number no greater than 30. The caller creates it with the Context
 * constructor and sets the confirm and cancel callbacks before showing it. bindListeners runs once
 * the view exists and wires the buttons and a text watcher. Each edit reformats the text through
 * truncateNumber and then calls updateValidationUi, which toggles the confirm and clear buttons
 * and hides any over-limit error that isWeightValid showed on an earlier confirm press.
 */
package kerry.express.th.mobile.tracking.ui.garlanex.favoritepackage

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import app.binding3.InputWeightBinding
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseVbBottomSheetDialogFragment
import app.util.addAfterTextChanged
import app.util.hideView
import app.util.showView
import app.util.truncateNumber

class InputWeightBottomSheetDialog() : BaseVbBottomSheetDialogFragment<InputWeightBinding>(InputWeightBinding::inflate) {
    // Kept only in fields, so a sheet that the system recreates has lost its listeners and closes
    // itself.
    private var appContext: Context? = null
    private var onWeightConfirmedListener: ((String) -> Unit)? = null
    private var onCancelListener: (() -> Unit)? = null

    constructor(context: Context) : this() {
        appContext = context
    }

    val layoutId: Int
        get() = R.layout.input_weight

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if it is called before the dialog is built, which happens
        // after onCreate, so the transparent sheet theme is set here.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentSheetDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        bindListeners()
    }

    fun setOnWeightConfirmedListener(listener: ((String) -> Unit)?) {
        onWeightConfirmedListener = listener
    }

    fun setOnCancelListener(listener: (() -> Unit)?) {
        onCancelListener = listener
    }

    private fun bindListeners() {
        // Cancel only runs the callback and does not dismiss the sheet, so it stays open unless
        // the callback closes it.
        binding.buttonCancel.setOnClickListener {
            onCancelListener?.invoke()
        }

        binding.buttonClose.setOnClickListener {
            dialog?.dismiss()
        }

        binding.buttonConfirm.setOnClickListener {
            if (isWeightValid()) {
                // The caller gets the trimmed text rather than the parsed number, so " 12.5 "
                // arrives as "12.5".
                onWeightConfirmedListener?.invoke(binding.editTextWeight.text.toString().trim())
                dialog?.dismiss()
            }
        }

        binding.buttonClear.setOnClickListener {
            binding.editTextWeight.setText("")
        }

        binding.editTextWeight.addAfterTextChanged { text ->
            if (text.isNotEmpty()) {
                val truncatedText = text.truncateNumber(2, 3)
                // setText fires this watcher again; on that second pass the text is already
                // truncated, so this check stops it from writing a second time.
                if (truncatedText != text) {
                    binding.editTextWeight.setText(truncatedText)
                    // setText leaves the cursor at the start, so it is moved to the end to let
                    // typing continue.
                    binding.editTextWeight.setSelection(truncatedText.length)
                }
            }
            updateValidationUi()
        }
    }

    private fun updateValidationUi() {
        // Only emptiness is checked here, so a value such as "45" still enables confirm; the range
        // is checked when confirm is pressed.
        val isValid = binding.editTextWeight.text.toString().trim().isNotEmpty()
        if (isValid) {
            binding.buttonConfirm.apply {
                setBackgroundResource(R.drawable.primary_corner_button)
                isClickable = true
            }
            binding.buttonClear.showView()
        } else {
            binding.buttonConfirm.apply {
                setBackgroundResource(R.drawable.disable_corner_button)
                isClickable = false
            }
            binding.buttonClear.hideView()
        }

        // Clear validation error if showing
        if (binding.tvValidateWeight.visibility == View.VISIBLE) {
            binding.weightContainer.setBackgroundResource(R.drawable.edittext_rounded_style_corner)
            binding.tvValidateWeight.hideView()
        }
    }

    private fun isWeightValid(): Boolean {
        // Blank or unparsable text becomes 0.0 and is rejected without an error message; only a
        // value over 30, such as "31", shows the red border and the error text.
        val weightValue = binding.editTextWeight.text.toString().trim().let { weight ->
            weight.toDoubleOrNull() ?: 0.0
        }
        val maxWeight = 30.0

        return when {
            weightValue == 0.0 -> false
            weightValue > maxWeight -> {
                binding.weightContainer.setBackgroundResource(R.drawable.edittext_rounded_style_corner_invalid)
                binding.tvValidateWeight.showView()
                false
            }
            else -> true
        }
    }
}
