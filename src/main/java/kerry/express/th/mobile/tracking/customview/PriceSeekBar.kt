package kerry.express.th.mobile.tracking.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat

/**
 * A seek bar with a value label above it, as the box price estimate picks size and weight: the
 * label (llInfo) shows the chosen value, the bar takes its thumb by drawable id.
 */
class PriceSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    class ThumbSeekBar(context: Context) : AppCompatSeekBar(context) {
        fun setThumbDrawable(resId: Int) {
            thumb = ContextCompat.getDrawable(context, resId)
        }
    }

    private val valueText = TextView(context)

    val llInfo: LinearLayout = LinearLayout(context).apply { addView(valueText) }

    val seekBar: ThumbSeekBar = ThumbSeekBar(context)

    init {
        orientation = VERTICAL
        addView(llInfo)
        addView(seekBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setProgress(progress: Int) {
        seekBar.progress = progress
    }

    fun setSeekBarChangeListener(listener: SeekBar.OnSeekBarChangeListener) {
        seekBar.setOnSeekBarChangeListener(listener)
    }

    /**
     * Shows the value over the bar, moved along with the thumb's position.
     */
    fun setValueText(text: String, progress: Int) {
        valueText.text = text
        llInfo.translationX = seekBar.width * progress.toFloat() / seekBar.max.coerceAtLeast(1)
    }
}
