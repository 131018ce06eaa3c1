/*
 * Binds a view to a presenter and releases it when the view is detached.
 */
package app.mvp

interface Presenter<V : MvpView> {
    fun detachView()
    fun attachView(view: V)
}
