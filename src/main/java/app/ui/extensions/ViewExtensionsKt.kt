package app.ui.extensions

import android.os.SystemClock
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

fun View.setOnSafeClickListener(delayMillis: Int = 1000, onSafeClick: (View) -> Unit) {
    // The time is captured per listener, so calling this again resets the throttle.
    var lastClickTime: Long = 0

    setOnClickListener { view ->
        if (SystemClock.elapsedRealtime() - lastClickTime < delayMillis) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            return@setOnClickListener
        }

        // The time is recorded before the handler runs, so a slow handler still blocks repeat
        // clicks.
        lastClickTime = SystemClock.elapsedRealtime()

        onSafeClick(view)

        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}

fun View.show() {
    // Setting visibility only on change avoids needless layout requests.
    if (this.visibility != View.VISIBLE)
        this.visibility = View.VISIBLE
}

fun View.setVisible(isVisible: Boolean) {
    if (isVisible) { show() } else { hide() }
}

fun View.hide() {
    if (this.visibility != View.GONE)
        this.visibility = View.GONE
}

fun View.makeInvisible() {
    if (this.visibility != View.INVISIBLE)
        this.visibility = View.INVISIBLE
}

infix fun View.setBackgroundRes(drawable: Int) {
    this.background = ContextCompat.getDrawable(this.context,drawable)
}
fun View.onLayoutChange(action: () -> Unit) {
    // A new listener is added on each call and never removed, so action runs on every later layout
    // change.
    this.addOnLayoutChangeListener { v, oldLeft, oldTop, oldRight, oldBottom, left, top, right, bottom ->
        action()
    }
}

fun View.setBackgroundDrawable(drawableRes: Int) {
    this.background = ContextCompat.getDrawable(this.context, drawableRes)
}

infix fun AppCompatTextView.setTextColorRes(colorResId: Int) {
    this.setTextColor(ContextCompat.getColor(this.context, colorResId))
}

fun AppCompatImageView.setImageRes(drawableId: Int) {
    this.setImageDrawable(ContextCompat.getDrawable(this.context, drawableId))
}
