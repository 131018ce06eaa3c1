package features.activity_lifecycle

import app.mvp.Presenter

/**
 * A presenter that can be detached through detach().
 */
interface Detachable : Presenter
