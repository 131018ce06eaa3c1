/*
 * Holds an Activity reference until detach clears it to null.
 */
package billing

import android.app.Activity

class ActivityRef constructor(private var activity: Activity?) : ActivityBinding {

    override fun detach() {
        this.activity = null
    }
}
