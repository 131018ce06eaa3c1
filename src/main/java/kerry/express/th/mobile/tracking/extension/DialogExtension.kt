package kerry.express.th.mobile.tracking.extension

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kerry.express.th.mobile.tracking.dialog.ProgressDialog

/**
 * Returns the shared ProgressDialog, set non-cancelable so back press or outside taps cannot
 * dismiss it.
 */
fun AppCompatActivity.initDialog(): ProgressDialog{
    val dialog = ProgressDialog.createNonCancelable()
    dialog.setCancelable(false)
    return dialog
}

/**
 * Runs [action] once when the screen behind this context is destroyed; a context without a
 * lifecycle never runs it. The shared day dialogs use it to drop an instance that holds that screen.
 */
fun Context.doOnDestroy(action: () -> Unit) {
    (this as? LifecycleOwner)?.lifecycle?.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                source.lifecycle.removeObserver(this)
                action()
            }
        }
    })
}
