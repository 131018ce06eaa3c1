package app.mvp

/**
 * Keeps the attached view; getView returns null once detached, so callers use ?. to skip updates.
 */
open class BasePresenter<V : MvpView> : Presenter<V> {
    // Subclasses read it as view or through getView()
    @get:JvmName("attachedView")
    protected var view: V? = null

    protected fun getView() = view

    override fun detachView() {
        this.view = null
    }

    override fun attachView(view: V) {
        this.view = view
    }
}
