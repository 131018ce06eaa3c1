/*
 * Shows a bottom sheet that asks for a replacement mobile number, quoting the old one in its
 * heading, and passes an accepted number to a callback set through setOnMobileNoConfirmed.
 * newInstance must be used so oldMobileNo is set before setupViewContent reads it. Listeners wired
 * in observeData drive the flow: typing restyles the field and clears any error, and the submit
 * button runs a length check that either closes the sheet and reports the number or shows an
 * error.
 */
package presentation.shipment_main.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.binding.LoginFormBinding
import app.util.makeGone
import app.util.makeVisible
import co.th.common.extension.setOnSafeClickListener
import kerry.express.th.mobile.tracking.R
import app.config.AppSettings

@AndroidEntryPoint
class BottomSheetShipmentChangeMobileNo :
    Hilt_BottomSheetShipmentChangeMobileNo<LoginFormBinding, AppSettings>(R.layout.bottom_sheet_shipment_change_mobile_no) {
    /**
     * Must be set before the view is built; reading it unset in setupViewContent throws
     * UninitializedPropertyAccessException.
     */
    lateinit var oldMobileNo: String

    companion object {
        @JvmStatic
        fun newInstance(oldMobileNo: String) = BottomSheetShipmentChangeMobileNo().apply {
            this.oldMobileNo = oldMobileNo
        }
    }

    /**
     * Stays null unless a caller sets it; then a valid submit still closes the sheet but reports
     * nothing.
     */
    private var onMobileNoConfirmed: ((String) -> Unit)? = null

    /**
     * ViewModel
     */
    override val viewModel: AppSettings by viewModels()

    override fun setupViewContent(view: View, savedInstanceState: Bundle?) {
        // The old number and the callers' callback are kept only in fields, so a sheet that the
        // system recreates has lost them and closes itself.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        binding.labelText1.text = getString(R.string.please_enter_mobile_no, oldMobileNo)
    }

    override fun initViews() {

    }

    override fun prepareDialog() {

    }

    override fun observeData() {
        binding.avatarImage.setOnSafeClickListener {
            dismissAllowingStateLoss()
        }
        binding.submitButton.setOnSafeClickListener {
            submitMobileNo()
        }
        binding.inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    binding.inputField.setBackgroundResource(R.drawable.default_form)
                } else {
                    if (binding.inputField.background != requireContext().getDrawable(R.drawable.primary_form)) {
                        binding.inputField.setBackgroundResource(R.drawable.primary_form)
                    }
                }
                // Any edit, including clearing the field, hides an error left by a failed submit,
                // so the message stays only until the user types again.
                setValidationVisible(false)
            }
        })
    }

    private fun setValidationVisible(visible: Boolean) {
        if (visible) {
            binding.labelText3.makeVisible()
            // The message is chosen from the current text: empty text gives the empty-field
            // message, and any other rejected input gives the invalid-number message.
            if (binding.inputField.text.isNullOrEmpty()) {
                binding.labelText3.text = getString(R.string.mobile_no_field_cannot_be_empty)
            } else {
                binding.labelText3.text = getString(R.string.please_provide_valid_mobile_number)
            }
            binding.inputField.setBackgroundResource(R.drawable.red_form)
        } else if (binding.labelText3.isVisible) {
            binding.labelText3.makeGone()
            binding.inputField.setBackgroundResource(R.drawable.default_form)
        }
    }

    private fun submitMobileNo() {
        val input = binding.inputField
            .text
            .toString()
            .takeIf { it.length == 10 }
        if (input != null) {
            dismissAllowingStateLoss()
            onMobileNoConfirmed?.invoke(input)
        } else {
            setValidationVisible(true)
        }
    }

    fun setOnMobileNoConfirmed(function: ((String) -> Unit)?) {
        onMobileNoConfirmed = function
    }
}
