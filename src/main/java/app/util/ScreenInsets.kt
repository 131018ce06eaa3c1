package app.util

import android.content.Context
import android.text.Editable

/**
 * Screen helpers the screens share: text for an EditText, and the system bar heights that
 * edge-to-edge screens pad by (0 where the system reports none).
 */
object ScreenInsets {
    fun toEditable(text: String): Editable = Editable.Factory.getInstance().newEditable(text)

    fun getTopInset(context: Context): Int = systemDimension(context, "status_bar_height")

    fun getBottomInset(context: Context): Int = systemDimension(context, "navigation_bar_height")

    private fun systemDimension(context: Context, name: String): Int {
        val id = context.resources.getIdentifier(name, "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
