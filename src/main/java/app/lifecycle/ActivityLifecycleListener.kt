/*
 * Callbacks that mirror the stages of an activity's lifecycle. Implementers get empty defaults for
 * create, start and stop, and onCreate's bundle may be omitted. onDestroy has no body, so every
 * implementer must supply it.
 */
package app.lifecycle

import android.os.Bundle

interface ActivityLifecycleListener {
    /* -----------------------------------------------------------------
       CREATION
       ----------------------------------------------------------------- */
    fun onCreate(savedInstanceState: Bundle? = null) {}

    /* -----------------------------------------------------------------
       VISIBILITY
       ----------------------------------------------------------------- */

    fun onStart() {}

    fun onStop() {}

    /* -----------------------------------------------------------------
       DESTRUCTION
       ----------------------------------------------------------------- */
    fun onDestroy()
}
