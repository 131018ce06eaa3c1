package lifecycle

import app.lifecycle.Presenter

/**
 * Marker type that gives Presenter a lifecycle-specific name.
 */
internal interface ViewLifecycle : Presenter
