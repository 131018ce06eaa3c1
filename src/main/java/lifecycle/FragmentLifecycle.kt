/*
 * Names ActivityLifecycleListener for LifecyclePresenter, whose overrides call its default
 * methods.
 */
package lifecycle

import app.lifecycle.ActivityLifecycleListener

internal interface FragmentLifecycle : ActivityLifecycleListener
