package features.booking_creation.presentation.ship.address

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment

/**
 * Tells a screen when the soft keyboard opens or closes: on each layout of rootView, the keyboard
 * counts as open while the window's visible frame is more than a quarter shorter than the root
 * view. Each callback runs once per change. The listener goes when the root view is detached.
 */
object KeyboardListener {

    fun setupKeyboardListener(rootView: View, onKeyboardOpen: () -> Unit, onKeyboardClosed: () -> Unit) {
        var open = false
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val frame = Rect()
            rootView.getWindowVisibleDisplayFrame(frame)
            val height = rootView.rootView.height
            val nowOpen = height > 0 && height - frame.height() > height / 4
            if (nowOpen != open) {
                open = nowOpen
                if (nowOpen) onKeyboardOpen() else onKeyboardClosed()
            }
        }
        rootView.viewTreeObserver.addOnGlobalLayoutListener(listener)
        rootView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            override fun onViewDetachedFromWindow(v: View) {
                v.viewTreeObserver.removeOnGlobalLayoutListener(listener)
                v.removeOnAttachStateChangeListener(this)
            }
        })
    }

    fun register(rootView: View, onKeyboardOpen: () -> Unit, onKeyboardClosed: () -> Unit) =
        setupKeyboardListener(rootView, onKeyboardOpen, onKeyboardClosed)
}

/** The keyboard listener as the address screens reach it. */
val Fragment.viewController: KeyboardListener get() = KeyboardListener
