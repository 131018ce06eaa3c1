package app.view2

import android.os.SystemClock
import android.view.View

/**
 * 具有防抖功能的[View.OnClickListener]
 *
 * @param intervalMillis 两次点击之间的间隔
 * @param onSafeCLick Callback on safe click event
 */
class SafeClickListener(
    private var intervalMillis: Int = 1500,
    private val onSafeCLick: (View) -> Unit
) : View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        // Rejected clicks leave lastClickTime unchanged: at 1500 ms, clicks at 10000, 11000 and
        // 11600 ms run, are skipped, run.
        if (SystemClock.elapsedRealtime() - lastClickTime < intervalMillis) return
        lastClickTime = SystemClock.elapsedRealtime()
        onSafeCLick(v)
    }

}
