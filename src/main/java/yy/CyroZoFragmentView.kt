package yy

import app.mvp.MvpView

/**
 * The tracking tabs' host as the receipt lookup reports to it: the consignments a receipt holds,
 * a receipt that is not found, or an error text.
 */
interface CyroZoFragmentView : MvpView {
    fun showConsignments(consignments: ArrayList<String>)

    fun showNotFound()

    fun onError(error: String)
}
