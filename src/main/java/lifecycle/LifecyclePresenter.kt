/*
 * Ties a presenter scope to lifecycle callbacks. onCreate wraps the scope's context in an
 * ActivityReference when that context is an Activity. onDestroy nulls the scope, then releases and
 * clears both held references.
 */
package lifecycle

import android.app.Activity
import android.os.Bundle

internal class LifecyclePresenter(
    private var presenterScope: PresenterScope?
) : FragmentLifecycle, LifecycleCallbacks {

    private var viewLifecycle: ViewLifecycle? = LifecycleReleaser(this)
    private var activityScope: ActivityScope? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super<FragmentLifecycle>.onCreate(savedInstanceState)
        // Returns early when the scope is null or its context is not an Activity, which leaves
        // activityScope null.
        val activity = presenterScope?.context as? Activity ?: return
        activityScope = ActivityReference(activity = activity)
    }

    override fun onStart() {
        super<FragmentLifecycle>.onStart()
    }

    override fun onStop() {
        super<FragmentLifecycle>.onStop()
    }

    override fun onDestroy() {
        presenterScope = null
        viewLifecycle?.release()
        viewLifecycle = null
        activityScope?.release()
        activityScope = null
    }
}
