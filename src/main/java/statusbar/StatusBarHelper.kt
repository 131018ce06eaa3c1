package statusbar

import android.app.Activity
import android.view.View

/**
 * Status-bar icon tint for screens that colour their own status bar: light icons on a dark bar or dark icons on a
 * light one, keeping every other system UI flag.
 */
object StatusBarHelper {
    fun setLightStatusBar(activity: Activity, isLight: Boolean) {
        val decorView = activity.window.decorView
        val flags = decorView.systemUiVisibility
        decorView.systemUiVisibility =
            if (isLight) flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv() else flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
