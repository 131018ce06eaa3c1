package common.handler

import app.mvp.Presenter

/**
 * Presenter bound to Any, declaring no members beyond those of Presenter.
 */
interface ObjectHandler: Presenter<Any> {
}
