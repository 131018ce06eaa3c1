/*
 * Holds an activity until clear() sets the held reference to null.
 */
package features.activity_lifecycle

import android.app.Activity

class ActivityReference(activity: Activity) : ActivityHolder {
    private var activity: Activity? = activity

    override fun clear() {
        activity = null
    }
}
