package lifecycle

import lifecycle.Releasable

/**
 * Marker type that gives Releasable a lifecycle-specific name.
 */
internal interface ViewLifecycle : Releasable
