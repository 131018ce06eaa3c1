/*
 * Builds a row of single-character EditText boxes for entering a code, with box count, size, gaps,
 * backgrounds and input type read from styled attributes. Typing in the active box runs
 * CodeTextWatcher, which keeps one character, moves focus with focusFirstEmpty and then calls
 * collectCode, which reports the joined text once every box is filled. Backspace goes through
 * onBoxKey to handleBackspace, which clears the last filled box and reports it. Which box is
 * active is shared state spread over cursor visibility and the filter array (LengthFilter(2)
 * versus EmptyInputFilter). onMeasure may rewrite spacing, and onLayout positions the boxes from
 * that value.
 */
package custom_view.verification_code_view

import kerry.express.th.mobile.tracking.R

import app.util.DimensionUtils
import app.util.requestFocusAndShowKeyboard

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Every box is created once in init from codeLength, so changing the count later means rebuilding
 * the view.
 */
class VerificationCodeView(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs) {
    private var listener: OnCodeListener? = null
    /**
     * While true, handleBackspace returns at once; it is cleared 100 ms after each handled
     * backspace.
     */
    private var isRefocusing = false
    private var codeLength = 4
    private var boxWidth = 32
    private var boxHeight = 34
    private var spacing = 8
    /**
     * init replaces this with the attribute value, which is null when the attribute is unset, so
     * no branch in createBoxes matches and boxes keep EditText's default input type.
     */
    private var inputType: String? = "password"
    private var verticalMargin = 0
    /**
     * A null drawable makes applyBackground leave the box's current background in place.
     */
    private var boxBackground: Drawable? = null
    private var focusedBackground: Drawable? = null
    private var resetBackground: Drawable? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.codeView)
        codeLength = typedArray.getInt(R.styleable.codeView_codeLength, 4)
        // The attribute default of 0 replaces the initial spacing of 8 whenever the attribute is
        // absent.
        spacing = typedArray.getDimension(R.styleable.codeView_spacing, 0f).toInt()
        verticalMargin = typedArray.getDimension(R.styleable.codeView_verticalMargin, 0f).toInt()
        boxBackground = typedArray.getDrawable(R.styleable.codeView_boxBackground)
        focusedBackground = typedArray.getDrawable(R.styleable.codeView_focusedBackground)
        resetBackground = typedArray.getDrawable(R.styleable.codeView_resetBackground)
        inputType = typedArray.getString(R.styleable.codeView_inputType)
        boxWidth = typedArray.getDimension(R.styleable.codeView_boxWidth, boxWidth.toFloat()).toInt()
        boxHeight = typedArray.getDimension(R.styleable.codeView_boxHeight, boxHeight.toFloat()).toInt()
        typedArray.recycle()
        // Must come after every field above is read, since each box is built from them.
        createBoxes()
    }

    /**
     * Every DEL event is consumed, so the EditText's own deletion never runs and clearing is done
     * only by handleBackspace; boxes with a hidden cursor ignore DEL entirely, and other keys pass
     * through.
     */
    private fun onBoxKey(
        box: EditText,
        v: View,
        keyCode: Int,
        event: KeyEvent
    ): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_DEL) {
            if (!box.isCursorVisible) {
                true
            } else {
                // Only the key press clears a box; its release is consumed too.
                if (event.action == KeyEvent.ACTION_DOWN) handleBackspace()
                true
            }
        } else {
            false
        }
    }

    /**
     * Scans from the last box back. Empty boxes (after trim) are restyled as inactive, except box
     * 0, which keeps its cursor and filter. The first box with exactly one character is cleared,
     * activated and reported, and the scan stops. With "1","2","","" boxes 3 and 2 go inactive and
     * box 1 is cleared. If every box is empty, nothing is cleared and onBoxCleared is not called.
     */
    private fun handleBackspace() {
        if (!isRefocusing) {
            isRefocusing = true
            for (j in childCount - 1 downTo 0) {
                val box = getChildAt(j) as EditText
                if (box.text.toString().trim().length != 1) {
                    applyTextColor(box, true)
                    applyBackground(box, j == 0)
                    if (j > 0) {
                        box.isCursorVisible = false
                        applyLengthFilter(box, false)
                    }
                } else {
                    // setText("") triggers CodeTextWatcher with empty text, which does nothing.
                    box.setText("")
                    box.isCursorVisible = true
                    applyTextColor(box, true)
                    applyBackground(box, true)
                    applyLengthFilter(box, true)
                    box.requestFocus()
                    listener?.onBoxCleared()
                    break
                }
            }
            // Ignore further backspace presses for a short moment
            CoroutineScope(Dispatchers.Main).launch {
                delay(100)
                isRefocusing = false
            }
        }
    }

    /**
     * Reads the first codeLength boxes and returns early at the first empty one, so onCodeComplete
     * fires only when all are filled: "1","2","3","4" gives "1234". It runs after every non-empty
     * change, so editing a full row reports again.
     */
    private fun collectCode() {
        val code = StringBuilder()
        for (j in 0 until codeLength) {
            val text = (getChildAt(j) as EditText).text.toString()
            if (text.isEmpty()) return
            code.append(text)
        }
        listener?.onCodeComplete(code.toString())
    }

    /**
     * Unlike focusEmptyBox, this also locks each filled box before the first empty one, except the
     * last box, which keeps its filter. It does not touch text color.
     */
    private fun focusFirstEmpty() {
        for (j in 0 until childCount) {
            val box = getChildAt(j) as EditText
            val text = box.text
            if (text.isEmpty()) {
                box.isCursorVisible = true
                applyLengthFilter(box, true)
                box.requestFocus()
                applyBackground(box, true)
                break
            }
            if (j < childCount - 1) {
                applyBackground(box, true)
                box.isCursorVisible = false
                applyLengthFilter(box, false)
            } else {
                applyBackground(box, true)
            }
        }
    }

    /**
     * All boxes start inactive: hidden cursor, EmptyInputFilter and the unfocused background,
     * until focusEmptyBox activates one.
     */
    private fun createBoxes() {
        for (i in 0 until codeLength) {
            val box = EditText(context)
            // Margins here are ignored by onLayout, which places boxes from spacing and
            // verticalMargin directly; only width and height reach measureChild.
            val params = LinearLayout.LayoutParams(boxWidth, boxHeight)
            params.topMargin = verticalMargin
            params.bottomMargin = verticalMargin
            params.rightMargin = spacing
            params.leftMargin = spacing
            params.gravity = Gravity.CENTER
            box.layoutParams = params
            box.gravity = Gravity.CENTER
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                box.setTextAppearance(R.style.codeTextAppearance)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                box.textCursorDrawable = AppCompatResources
                    .getDrawable(context, R.drawable.codeCursor)
                box.setPadding(0, 0, 0, 0)
            } else {
                box.setPadding(
                    0,
                    DimensionUtils.dpToPx(3),
                    0,
                    DimensionUtils.dpToPx(3)
                )
            }
            applyTextColor(box, true)
            applyLengthFilter(box, false)
            applyBackground(box, false)
            box.isCursorVisible = false
            if ("number" == inputType) {
                box.inputType = InputType.TYPE_CLASS_NUMBER
            } else if ("password" == inputType) {
                box.transformationMethod = PasswordTransformationMethod.getInstance()
            } else if ("text" == inputType) {
                box.inputType = InputType.TYPE_CLASS_TEXT
            } else if ("phone" == inputType) {
                box.inputType = InputType.TYPE_CLASS_PHONE
            }
            // Ids equal the child index, from 0 to codeLength - 1.
            box.id = i
            box.setEms(1)
            box.setOnKeyListener { v: View, keyCode: Int, event: KeyEvent ->
                onBoxKey(
                    box,
                    v,
                    keyCode,
                    event
                )
            }
            box.addTextChangedListener(CodeTextWatcher(box, this))
            addView(box, i)
        }
    }

    // focusedBackground is used while the box is not focused, boxBackground once it is
    private fun applyBackground(box: EditText, focused: Boolean) {
        val drawable =
            if (this.focusedBackground != null && !focused) this.focusedBackground else if (boxBackground != null && focused) boxBackground else return
        box.background = drawable
    }

    // Active boxes accept input (capped at two chars), inactive ones reject every edit
    private fun applyLengthFilter(box: EditText, jump: Boolean) {
        if (jump) {
            box.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(2))
        } else {
            box.filters = arrayOf<InputFilter>(EmptyInputFilter())
        }
    }

    private fun applyTextColor(box: EditText, focused: Boolean) {
        box.setTextColor(
            ContextCompat.getColor(
                context,
                if (focused) R.color.codeTextActive else R.color.codeTextInactive
            )
        )
    }

    /**
     * Public entry point. It activates and focuses the first empty box, showing the keyboard
     * unless the caller says it is already up, and leaves filled boxes as they are.
     */
    fun focusEmptyBox(keyboardAlreadyActive: Boolean) {
        for (j in 0 until childCount) {
            val box = getChildAt(j) as EditText
            val text = box.text
            if (text.isEmpty()) {
                box.isCursorVisible = true
                applyTextColor(box, true)
                applyBackground(box, true)
                applyLengthFilter(box, true)
                if (keyboardAlreadyActive) box.requestFocus() else box.requestFocusAndShowKeyboard()
                break
            } else if (j == childCount - 1) {
                if (keyboardAlreadyActive) box.requestFocus() else box.requestFocusAndShowKeyboard()
                box.setSelection(1)
            }
        }
    }

    /**
     * Changes only background and text color; text, filters, cursor and focus stay as they were.
     */
    fun resetStyle() {
        for (j in 0 until childCount) {
            val box = getChildAt(j) as EditText
            if (resetBackground != null) box.background = resetBackground
            applyTextColor(box, false)
        }
    }

    /**
     * Matches the LinearLayout.LayoutParams type that createBoxes assigns.
     */
    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams {
        return LinearLayout.LayoutParams(context, attrs)
    }

    /**
     * Boxes go left to right at x = spacing + i * (w + spacing) and y = verticalMargin. With
     * spacing 28 and w 64 they start at 28, 120, 212 and 304, and each child is made visible on
     * every pass.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            view.visibility = VISIBLE
            val w = view.measuredWidth
            val h = view.measuredHeight
            val l = i * (w + spacing) + spacing
            val t = verticalMargin
            val r = l + w
            val b = t + h
            view.layout(l, t, r, b)
        }
    }

    /**
     * Uses the first box's size for all boxes. Height is that box's height plus verticalMargin
     * above and below, and with no children the size from super.onMeasure stays.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var w = measuredWidth
        if (w == LayoutParams.MATCH_PARENT) {
            w = screenWidth
        }
        val childCount = this.childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
        }
        if (childCount > 0) {
            val firstChild = getChildAt(0)
            val cw = firstChild.measuredWidth
            if (layoutParams?.width != LayoutParams.WRAP_CONTENT) {
                // Unless the view wraps its content, spacing is recomputed so that the boxes plus
                // codeLength + 1 equal gaps fill the width: w = 400, cw = 64 and 4 boxes give
                // (400 - 256) / 5 = 28. This overrides the spacing read from attributes, and
                // onLayout uses the new value.
                spacing = (w - cw * childCount) / (childCount + 1)
            }
            val ch = firstChild.measuredHeight + 2 * this.verticalMargin
            // With cw 64, 4 boxes and spacing 28 this asks for 256 + 140 = 396; the remainder lost
            // in the integer division is why it falls short of 400. resolveSize then applies the
            // parent's constraint.
            val finalWidth = View.resolveSize(cw * childCount + (childCount + 1) * spacing, widthMeasureSpec)
            val finalHeight = View.resolveSize(ch, heightMeasureSpec)
            setMeasuredDimension(finalWidth, finalHeight)
        }
    }

    private val screenWidth: Int
        get() = resources.displayMetrics.widthPixels

    /**
     * Replaces any earlier listener; null stops all callbacks.
     */
    fun setOnCompleteListener(onCompleteListener: OnCodeListener?) {
        listener = onCompleteListener
    }

    private class CodeTextWatcher(
        private val editText: EditText,
        private val customView: VerificationCodeView
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        /**
         * Empty text, as after handleBackspace clears a box, is ignored.
         */
        override fun afterTextChanged(s: Editable) {
            if (s.isNotEmpty()) {
                if (s.length > 1) {
                    editText.setText(s.subSequence(0, 1).toString())
                    editText.setSelection(1)
                    // setText has already run this watcher again for the kept character, which
                    // moved the focus and collected the code.
                    return
                }
                // Focus moves before the check. Typing into box 2 of 4 focuses box 3, and
                // collectCode then stops early because box 3 is empty.
                customView.focusFirstEmpty()
                customView.collectCode()
            }
        }
    }

    /**
     * Returning an empty result replaces inserted characters with nothing. A deletion already has
     * an empty source, so this filter does not block it.
     */
    private class EmptyInputFilter : InputFilter {
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence {
            return ""
        }
    }

    companion object

    /**
     * onCodeComplete gets the joined text each time a change leaves every box filled. onBoxCleared
     * follows each backspace that clears a box.
     */
    interface OnCodeListener {
        fun onCodeComplete(code: String)
        fun onBoxCleared()
    }

}
