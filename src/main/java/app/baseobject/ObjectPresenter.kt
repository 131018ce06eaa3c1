package app.baseobject

import app.mvp.BasePresenter

/**
 * Adds nothing beyond BasePresenter; it only binds the contract to Any.
 */
class ObjectPresenter : BasePresenter<Any>(), ObjectContract {

}
