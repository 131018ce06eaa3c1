/*
 * Contract for fitting an edit text to a pattern and input form, with a text-change callback.
 */
package app.input

import androidx.appcompat.widget.AppCompatEditText
import co.th.common.utils.edit_text.InputForm

interface InputMask {

    fun apply(
        view: AppCompatEditText,
        patterns: String,
        inputForm: InputForm,
    )

    fun setOnTextChanged(action: (String) -> Unit)

}
