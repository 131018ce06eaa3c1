/*
 * A numeric input widget that switches between two panels: a hint panel shown while the field is
 * empty and unfocused, and a value panel with a title, the editable number and a unit label. Focus
 * changes on the inner EditText decide which panel shows and set the selected state of the
 * surrounding container. setValue and the visibility setters let callers switch panels directly.
 * setErrorText changes the container background and the error label regardless of focus.
 */
package app.shared.presentation.specifically.view

import kerry.express.th.mobile.tracking.R
import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.makeGone
import app.util.makeVisible
import app.util.setBackgroundResCompat

class HintEditTextView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private val inputContainer: ConstraintLayout
    private val hintContainer: ConstraintLayout
    private val hintLabel: AppCompatTextView
    private val hintHighlight: AppCompatTextView
    private val valueContainer: ConstraintLayout
    private val titleLabel: AppCompatTextView
    private val valueLabel: AppCompatTextView
    private val editText: AppCompatEditText
    private val unitLabel: AppCompatTextView
    private val errorLabel: AppCompatTextView

    /**
     * Inflating with this view as the parent attaches the layout's children to it, so every
     * findViewById lookup below must come after the inflate call.
     */
    init {
        inflate(context, R.layout.view_hint_edit_text, this)

        inputContainer = findViewById(R.id.input_container)
        hintContainer = findViewById(R.id.hint_container)
        hintLabel = findViewById(R.id.hint_label)
        hintHighlight = findViewById(R.id.hint_highlight)
        valueContainer = findViewById(R.id.value_container)
        titleLabel = findViewById(R.id.title_label)
        valueLabel = findViewById(R.id.value_label)
        editText = findViewById(R.id.edit_text)
        unitLabel = findViewById(R.id.unit_label)
        errorLabel = findViewById(R.id.error_label)

        editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        // Assigning the array replaces any filters declared in the layout, such as a length limit,
        // so only the decimal rule applies.
        editText.filters = arrayOf(DecimalInputFilter())
        editText.setOnFocusChangeListener { view, b ->
            onEditFocusChanged(view, b)
        }
    }

    // Allows a single decimal point, not as the first character, and at most two digits after it.
    class DecimalInputFilter : InputFilter {
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // Returning an empty string drops the edit, and returning null accepts it unchanged.
            val destString = dest.toString()
            val added = source?.subSequence(start, end).toString()

            if (destString.isEmpty() && added == ".") {
                return ""
            } else if (added == ".") {
                // When a single dot is typed, the count of characters after the caret must be two
                // or fewer. For example, inserting '.' into "1234" at index 1 leaves 4 - 1 = 3
                // characters after it and is refused, while at index 2 it leaves 2 and gives
                // "12.34".
                if (destString.contains(".") || dstart == 0 || destString.length - dend > 2) {
                    return ""
                }
            } else {
                // Any other edit, including deletions and pasted text, is judged on the text it
                // would produce. With "12.3", typing 4 gives "12.34", which has two digits after
                // the first dot and is kept; a further 5 would give three and is dropped.
                val destBefore = destString.substring(0, dstart)
                val destAfter = destString.substring(dend)
                val newText = destBefore + added + destAfter
                if (newText.contains(".")) {
                    val numberAfterDot = newText.substring(newText.indexOf(".") + 1)
                    if (numberAfterDot.length > 2) {
                        return ""
                    }
                }
            }
            return null // return null to keep the original text
        }
    }

    /**
     * Callers get the inner field itself, so text they set through it skips the panel switch that
     * setValue does.
     */
    fun getEdittext(): AppCompatEditText {
        return editText
    }

    /**
     * An empty value leaves the panels as they are, so clearing the text does not bring the hint
     * back until the field loses focus while empty.
     */
    fun setValue(value: String) {
        editText.setText(value)
        if (value.isNotEmpty()) {
            hintContainer.visibility = View.GONE
            valueContainer.visibility = View.VISIBLE
        }
    }

    fun getValue(): String {
        return editText.text.toString()
    }

    private fun onEditFocusChanged(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            hintContainer.visibility = View.GONE
            valueContainer.visibility = View.VISIBLE
            inputContainer.isSelected = true
        } else {
            if (getValue().isEmpty()) {
                hintContainer.visibility = View.VISIBLE
                valueContainer.visibility = View.GONE
            } else {
                hintContainer.visibility = View.GONE
                valueContainer.visibility = View.VISIBLE
            }
            inputContainer.isSelected = false
        }
    }

    fun setTexts(titleText: String, hintText: String, unitText: String) {
        setTitleText(titleText)
        setHintText(hintText)
        setUnitText(unitText)
    }

    /**
     * Passing null restores the normal background, deselects the container and hides the label. An
     * empty string sets the error background without showing a label or hiding one already shown.
     */
    fun setErrorText(errorText: String? = null) {
        if (errorText == null) {
            inputContainer.setBackgroundResCompat(R.color.input_background)
            inputContainer.isSelected = false
            errorLabel.makeGone()
        } else {
            inputContainer.setBackgroundResCompat(R.color.input_error_background)
            if (errorText.isNotEmpty()) {
                errorLabel.text = errorText
                errorLabel.makeVisible()
            }
        }
    }

    /**
     * Showing also reveals the highlight, but hiding affects only the container and leaves the
     * highlight's own visibility as it was.
     */
    fun setHintVisible(visible: Boolean) {
        if (visible) {
            hintContainer.makeVisible()
            hintHighlight.makeVisible()
        } else {
            hintContainer.makeGone()
        }
    }

    /**
     * Showing touches only the value label, so after a call with false the value container stays
     * gone until focus or setValue shows it again.
     */
    fun setValueVisible(visible: Boolean) {
        if (visible) {
            valueLabel.makeVisible()
        } else {
            valueContainer.makeGone()
        }
    }

    fun setHintText(hintText: String) {
        hintLabel.text = hintText
    }

    fun setTitleText(titleText: String) {
        titleLabel.text = titleText
    }

    fun setUnitText(unitText: String) {
        unitLabel.text = unitText
    }
}
