/*
 * Keeps the attached view in mView, which is null before attachView and after detachView;
 * subclasses may also set it.
 */
package kerry.express.th.mobile.tracking

/**
 * Base presenter lifecycle implementation
 */
open class BaseMvpPresenterImpl<V : BaseMvpView> : BaseMvpPresenter<V> {

    var mView: V? = null
        protected set

    override fun attachView(view: V) {
        this.mView = view
    }

    override fun detachView() {
        this.mView = null
    }
}
