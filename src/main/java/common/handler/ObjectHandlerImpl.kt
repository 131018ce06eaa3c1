/*
 * Implements ObjectHandler using only what BasePresenter for MvpView provides.
 */
package common.handler

import app.mvp.BasePresenter
import app.mvp.MvpView

class ObjectHandlerImpl: BasePresenter<MvpView>(),ObjectHandler {
}
