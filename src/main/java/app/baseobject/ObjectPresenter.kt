/*
 * Satisfies ObjectContract entirely through BasePresenter, with no behaviour of its own.
 */
package app.baseobject

import app.mvp.MvpView
import app.mvp.BasePresenter

class ObjectPresenter : BasePresenter<MvpView>(), ObjectContract {

}
