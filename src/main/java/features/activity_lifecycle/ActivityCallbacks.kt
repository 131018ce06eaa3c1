/*
 * Names the activity lifecycle listener contract here, adding no members of its own.
 */
package features.activity_lifecycle

import app.lifecycle.ActivityLifecycleListener

interface ActivityCallbacks : ActivityLifecycleListener
