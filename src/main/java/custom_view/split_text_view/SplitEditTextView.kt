package custom_view.split_text_view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.doAfterTextChanged
import otpinput.InputListener

/**
 * One-line code field drawn as a row of boxes, one per character of the maximum length (6 when
 * none is set), each typed character in its own box; setBorderColor recolours the boxes, e.g. red for a wrong code. An [InputListener]
 * hears each change and gets the code once all the boxes are filled.
 */
class SplitEditTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatEditText(context, attrs) {

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2f * resources.displayMetrics.density
        color = Color.GRAY
    }

    fun setOnInputListener(listener: InputListener) {
        doAfterTextChanged { text ->
            val value = text?.toString()
            listener.onTextChanged(value)
            if (value != null && value.length == maxLength()) listener.onInputComplete(value)
        }
    }

    fun setBorderColor(color: Int) {
        borderPaint.color = color
        invalidate()
    }

    /** Each typed character is drawn centred in its own box; the plain one-line text is not drawn. */
    override fun onDraw(canvas: Canvas) {
        val count = maxLength()
        val boxWidth = width.toFloat() / count
        val inset = borderPaint.strokeWidth
        val code = text?.toString().orEmpty()
        paint.color = currentTextColor
        val baseline = height / 2f - (paint.descent() + paint.ascent()) / 2f
        canvas.save()
        canvas.translate(scrollX.toFloat(), scrollY.toFloat())
        for (i in 0 until count) {
            canvas.drawRect(i * boxWidth + inset, inset, (i + 1) * boxWidth - inset, height - inset, borderPaint)
            if (i < code.length) {
                canvas.drawText(code, i, i + 1, (i + 0.5f) * boxWidth - paint.measureText(code, i, i + 1) / 2f, baseline, paint)
            }
        }
        canvas.restore()
    }

    private fun maxLength(): Int =
        filters.filterIsInstance<android.text.InputFilter.LengthFilter>().firstOrNull()?.max ?: 6
}
