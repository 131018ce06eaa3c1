/*
 * Hides the stock look of a Material Snackbar and puts an inflated custom_snackbar row in it, with
 * the icon, message and colours. It then moves the bar to the top. Each show call builds a new row
 * and a new snackbar, so one instance can be shown again.
 */
package snackbar

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import kerry.express.th.mobile.tracking.R

/**
 * A short message with an icon, in the given background and text colours, shown at the top of
 * the given root view.
 */
class CustomSnackbar(
    private val inflater: LayoutInflater,
    private val root: ViewGroup,
    private val message: String,
    @ColorRes private val backgroundColor: Int,
    @ColorRes private val textColor: Int,
    @DrawableRes private val icon: Int,
) {

    fun show() {
        val context = root.context
        // Inflated against root only for layout parameters; the snackbar layout takes the row
        // below.
        val view = inflater.inflate(R.layout.custom_snackbar, root, false) as LinearLayout
        view.setBackgroundColor(ContextCompat.getColor(context, backgroundColor))
        view.findViewById<ImageView>(R.id.snackbarIcon).setImageResource(icon)
        val text = view.findViewById<TextView>(R.id.snackbarText)
        text.text = message
        text.setTextColor(ContextCompat.getColor(context, textColor))

        // The snackbar's own text stays empty because the custom row carries the message.
        val snackbar = Snackbar.make(root, "", Snackbar.LENGTH_LONG)
        val layout = snackbar.view as Snackbar.SnackbarLayout
        // Zero padding and a transparent background leave only the custom row's colour visible.
        layout.setPadding(0, 0, 0, 0)
        layout.setBackgroundColor(android.graphics.Color.TRANSPARENT)
        layout.addView(view, 0)
        (layout.layoutParams as? FrameLayout.LayoutParams)?.let {
            // This applies only when the parent gives FrameLayout parameters; otherwise the bar
            // stays where Snackbar puts it.
            it.gravity = Gravity.TOP
            layout.layoutParams = it
        }
        snackbar.show()
    }
}
