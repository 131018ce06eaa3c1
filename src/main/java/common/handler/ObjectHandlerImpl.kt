package common.handler

import app.mvp.BasePresenter

/**
 * All behaviour comes from BasePresenter; this class adds nothing.
 */
class ObjectHandlerImpl: BasePresenter<Any>(),ObjectHandler {
}
