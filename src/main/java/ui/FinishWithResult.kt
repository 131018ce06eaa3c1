package ui

import android.app.Activity

/** Hands RESULT_OK back to the screen that started [activity] and closes it. */
fun finishWithResult(activity: Activity) {
    activity.setResult(Activity.RESULT_OK)
    activity.finish()
}
