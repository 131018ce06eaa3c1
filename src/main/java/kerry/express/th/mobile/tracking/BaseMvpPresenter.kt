/*
 * Contract for presenters that hold a view between attachView and detachView.
 */
package kerry.express.th.mobile.tracking

interface BaseMvpPresenter<in V : BaseMvpView> {
  fun attachView(view: V)
  fun detachView()
}
