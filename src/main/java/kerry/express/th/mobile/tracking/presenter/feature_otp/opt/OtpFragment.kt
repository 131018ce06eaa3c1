/*
 * Shows a one-time-code sheet for a phone number: it requests a code, takes the code the user
 * types into a split input, and verifies it through OtpViewModel. setupViewContent sends the first
 * request and wires the resend and close buttons, while initViews observes the view model and
 * drives the UI. A received code shows the reference message and starts the timer, and each tick
 * updates the countdown. A resend flag restyles the button, an error marks the input invalid, and
 * a verify result closes the sheet and hands the result to the listener. Both verify and resend
 * read the token from the latest received response.
 */
package kerry.express.th.mobile.tracking.presenter.feature_otp.opt

import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.util.DisplayMetrics
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding3.SearchPanelBindingBase
import app.ui.util.maskWithStars
import app.ui.util.toggleLoadingDialog
import app.util.disableView
import extensions.dpToPx
import app.util.enableView
import app.util.makeInvisible
import app.util.makeVisible
import app.util.setTextAppearanceCompat
import co.th.common.utils.coroutine.CoroutineHelperImpl
import co.th.domain.entities.otp.ReceiveOptRequestModel
import co.th.domain.entities.otp.ResendOptRequestModel
import co.th.domain.entities.otp.VerifyOtpRequestModel
import co.th.domain.entities.otp.VerifyOtpResponseModel
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.dialog.LoadingDialog
import otpinput.InputListener
import uihelpers.applyBoldSpan
import uihelpers.applyColorSpan
import co.th.common.utils.coroutine.CoroutineHelper
import keyboard.KeyboardController
import keyboard.KeyboardVisibilityHelperImpl

class OtpFragment : Hilt_OtpFragment<SearchPanelBindingBase, OtpViewModel>(R.layout.new_fragment_opt) {

    companion object Factory {
        fun newInstance(phone: String): OtpFragment {
            val fragment = OtpFragment()
            // The phone number and the verified listener are kept only in fields, so a sheet that
            // the system recreates has lost them and closes itself.
            fragment.phone = phone
            return fragment
        }
    }

    /**
     * Set through setOnVerifiedListener and called once for each verifyOtpResponse emission, after
     * the sheet has been dismissed.
     */
    private var onVerifiedCallback: ((VerifyOtpResponseModel) -> Unit)? = null
    private var phone: String? = null
    private val coroutineHelper: CoroutineHelper by lazy { CoroutineHelperImpl() }
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog() }
    protected val inputHelper: KeyboardController by lazy { KeyboardVisibilityHelperImpl() }
    override val viewModel: OtpViewModel by viewModels()

    override fun prepareDialog() {
        useCustomDialog = true
        hideable = true
        fitToContents = false
    }

    fun setOnVerifiedListener(listener: (VerifyOtpResponseModel) -> Unit) {
        onVerifiedCallback = listener
    }

    override fun observeData() {
        with(binding) {
            splitEditText.setOnInputListener(object : InputListener {
                override fun onTextChanged(text: String?) {
                    // Clears the error only when the text is exactly one character long, which is
                    // the first digit of a fresh attempt; later digits leave the state alone.
                    if (text?.length == 1) {
                        clearOtpError()
                    }
                }

                override fun onInputComplete(otp: String?) {
                    // Token and reference come from the latest receive response. If none has
                    // arrived yet, the nullable toString() calls send the text "null".
                    val result = viewModel.receiveOtpResponse.value
                    viewModel.verifyOtp(
                        VerifyOtpRequestModel(
                            token = result?.token.toString(),
                            reference = result?.reference.toString(),
                            otp = otp!!
                        )
                    )
                }
            })
        }
    }

    override fun initViews() {
        with(viewModel) {
            loading.observe(viewLifecycleOwner) { state ->
                toggleLoadingDialog(loadingDialog, childFragmentManager, state)
            }
            // Every error emission is handled as a wrong code: it shows the invalid message and
            // border, then empties the input a second later.
            error.observe(viewLifecycleOwner) {
                startCountdown()
            }
            timer.observe(viewLifecycleOwner) { time ->
                showCountdown(time)
            }
            canResend.observe(viewLifecycleOwner) {
                styleResendButton()
            }
            // Runs for the first code and for every resent one, so each one refreshes the
            // reference text and restarts the timer.
            receiveOtpResponse.observe(viewLifecycleOwner) { result ->
                showReferenceMessage(result.reference.toString())
                enableResend()
            }
            verifyOtpResponse.observe(viewLifecycleOwner) { result ->
                dialog?.dismiss()
                onVerifiedCallback?.invoke(result)
            }
        }
    }

    override fun setupViewContent(view: View, savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            // Returns early so a recreated sheet neither requests a new code nor wires its
            // buttons.
            dismissAllowingStateLoss()
            return
        }
        adjustLayoutHeight()
        viewModel.requestOtp(ReceiveOptRequestModel(phone.toString()))
        with(binding) {
            counterText.setOnClickListener {
                val result = viewModel.receiveOtpResponse.value
                viewModel.resendOtp(
                    ResendOptRequestModel(
                        otpToken = result?.token.toString()
                    )
                )
            }
            imageButton.setOnClickListener {
                dialog?.dismiss()
            }
        }
        // Passes isKeyboardHidden as the check, showing the keyboard on splitEditText as the
        // action, and an empty third block, with 500 as the interval argument.
        coroutineHelper.intervalCancel(lifecycleScope, 500, {
            isKeyboardHidden()
        }, {
            inputHelper.showKeyboard(binding.splitEditText)
        }, {
            // Do nothing
        })
    }

    private fun isKeyboardHidden(): Boolean {
        return !inputHelper.isKeyboardOpen(binding.root)
    }

    private fun startCountdown() {
        // Scheduled on the view lifecycle scope, so the clear is cancelled if the view is
        // destroyed. For 1000 ms the wrong code stays visible next to the error.
        coroutineHelper.delay(viewLifecycleOwner.lifecycleScope, 1000) {
            clearOtpInput()
        }
        with(binding) {
            errorText.text = getString(R.string.error_otp_invalid)
            errorText.makeVisible()
            splitEditText.setBorderColor(ContextCompat.getColor(requireActivity(), R.color.border_incorrect))
            splitEditText.requestFocus()
        }
    }

    private fun clearOtpInput() {
        binding.splitEditText.text?.clear()
        inputHelper.showKeyboard(binding.splitEditText)
    }

    private fun clearOtpError() {
        binding.errorText.makeInvisible()
        binding.splitEditText.setBorderColor(ContextCompat.getColor(requireActivity(), R.color.border_dialog))
    }

    private fun showCountdown(time: String) {
        with(binding) {
            // The value must parse as an integer or toInt throws. "7" becomes "00:07" and "45"
            // becomes "00:45", while 120 would print as "00:120".
            val countDown = String.format("00:%02d", time.toInt())
            counterText.text = getString(R.string.otp_btn_request_1, countDown)
            hintText.setTextAppearanceCompat(R.style.Regular16Primary)
            counterText.setTextAppearanceCompat(R.style.Regular16Primary)
            counterText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.primary
                )
            )
        }
    }

    private fun showReferenceMessage(ref: String) {
        with(binding) {
            // The masked number is used both in the message and as the text that receives the
            // color and bold spans, so it has to appear verbatim in the formatted string.
            val hideNumber = phone.toString().maskWithStars()
            val messageSpan = SpannableString(getString(R.string.otp_title, hideNumber, ref))
            messageSpan.applyColorSpan(this@OtpFragment, hideNumber)
            messageSpan.applyBoldSpan(hideNumber)
            labelText.text = messageSpan
        }
    }

    /**
     * Starts the timer and disables the resend text. It stays disabled until canResend emits and
     * styleResendButton turns it back on.
     */
    private fun enableResend() {
        viewModel.startTimer()
        binding.counterText.disableView()
    }

    private fun styleResendButton() {
        // The observer ignores the emitted value, so any canResend emission enables resend and
        // restores its label and style.
        with(binding) {
            counterText.enableView()
            counterText.text = this@OtpFragment.getText(R.string.otp_btn_request)
            hintText.setTextAppearanceCompat(R.style.Bold16Black)
            counterText.setTextAppearanceCompat(R.style.Bold16Black)
            counterText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.text_gray
                )
            )
        }
    }

    private fun adjustLayoutHeight() {
        val rectangle = Rect()
        val window = requireActivity().window
        window.decorView.getWindowVisibleDisplayFrame(rectangle)
        val statusBarHeight = rectangle.top
        val displayMetrics =  DisplayMetrics()
        // From API 30 the real metrics of the activity's display are used. Older versions fall
        // back to the deprecated default display and getMetrics.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val display = requireActivity().display
            display?.getRealMetrics(displayMetrics)
        } else {
            @Suppress("DEPRECATION")
            val display = requireActivity().windowManager.defaultDisplay
            @Suppress("DEPRECATION")
            display.getMetrics(displayMetrics)
        }
        // The height is the display height minus the top of the visible frame and minus 16dp. For
        // example, a 2400 px display with an 80 px status bar and 16dp at about 44 px gives about
        // 2276 px.
        binding.container.layoutParams.height = displayMetrics.heightPixels - statusBarHeight - 16.dpToPx
    }
}
