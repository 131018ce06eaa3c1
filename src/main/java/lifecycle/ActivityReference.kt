/*
 * Holds an Activity until release drops the reference by nulling it.
 */
package lifecycle

import android.app.Activity

internal class ActivityReference(private var activity: Activity?): ActivityScope {
    override fun release() {
        activity = null
    }
}
