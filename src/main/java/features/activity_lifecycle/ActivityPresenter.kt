/*
 * On create, keeps a reference to the host's context when that context is an Activity. On destroy,
 * drops the host, detaches through PresenterDetacher and clears that reference, nulling each field
 * so it is released only once.
 */
package features.activity_lifecycle

import android.app.Activity
import android.os.Bundle

class ActivityPresenter(host: LifecycleHost) : ActivityCallbacks, ForceUpdateViewModel {
    private var host: LifecycleHost? = host
    private var activityHolder: ActivityHolder? = null
    private var presenterDetacher: Detachable? = PresenterDetacher(this)

    override fun onDestroy() {
        host = null
        presenterDetacher?.detach()
        presenterDetacher = null
        activityHolder?.clear()
        activityHolder = null
    }

    override fun onCreate(bundle: Bundle?) {
        super<ActivityCallbacks>.onCreate(bundle)
        (host?.context as? Activity)?.let {
            activityHolder = ActivityReference(it)
        }
    }
}
