package features.activity_lifecycle

import lifecycle.Presenter

/**
 * A presenter that can be detached through detach().
 */
interface Detachable : Presenter
