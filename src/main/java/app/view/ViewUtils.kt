package app.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.e0_2

/**
 * @return `true` if the view is attached and `false` otherwise.
 */
val View.isAttached: Boolean
    get() = e0_2.T(this)

/**
 * Falls back to 60 when the window service is unavailable or has no default display.
 */
fun Context.getDisplayRefreshRate() : Float {
    val windowManager = getSystemService(Context.WINDOW_SERVICE) as? WindowManager
    return windowManager?.defaultDisplay?.refreshRate ?: 60f
}

/**
 * @return [Any.getClass.getSimpleName] of the [this].
 */
val Any.simpleClassName: String get() = this::class.java.simpleName

/**
 * Return all children in a container view
 */
val ViewGroup.childViews : List<View>
    get() = (0 until childCount).map {
        // Snapshot of children at call time; views added or removed later are not reflected.
        getChildAt(it)
    }
