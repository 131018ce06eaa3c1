package lifecycle

import lifecycle.Releasable as Presenter

/**
 * Marker type that gives Presenter a lifecycle-specific name.
 */
internal interface ViewLifecycle : Presenter
