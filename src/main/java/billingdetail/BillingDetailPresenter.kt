package billingdetail

/**
 * The billing detail form as its presenter sees it; the form validates and returns its fields
 * itself.
 */
interface BillingDetailView

/**
 * Follows the form's lifecycle; it holds the form only between create and destroy.
 */
interface BillingDetailPresenter {
    fun create()
    fun pause()
    fun resume()
    fun destroy()
}

class BillingDetailPresenterImpl(private var view: BillingDetailView?) : BillingDetailPresenter {
    override fun create() {}

    override fun pause() {}

    override fun resume() {}

    override fun destroy() {
        view = null
    }
}
