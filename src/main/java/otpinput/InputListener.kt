package otpinput

/**
 * Listens to a [custom_view.split_text_view.SplitEditTextView]: each change of its text, and the
 * code once every box is filled.
 */
interface InputListener {
    fun onTextChanged(text: String?)

    fun onInputComplete(otp: String?)
}
