package lifecycle

import app.mvp.Presenter

/**
 * Marker type that gives Presenter a lifecycle-specific name.
 */
internal interface ViewLifecycle : Presenter
