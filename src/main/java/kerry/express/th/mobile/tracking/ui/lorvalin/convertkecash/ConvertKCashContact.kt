/*
 * Declares the contract between a view and its presenter for two actions: reading LorvaLin member
 * info and transferring a point amount, given as a Double, through onTransferKerryCash. The view
 * has a success callback for each result and one shared error callback taking a string.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.convertkecash

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView
import kerry.express.th.mobile.tracking.api.pojo.lorvalin.memberinfo.LorvaLinInfo
import kerry.express.th.mobile.tracking.api.pojo.transferkerrycash.Response.TransferKerryCashResponse

object ConvertKCashContact {
        interface View : BaseMvpView {
                fun onGetLorvaLinSuccess(it: LorvaLinInfo)
                fun onTransferKerryCashSuccess(it: TransferKerryCashResponse)
                fun onError(error: String)
        }

        interface Presenter : BaseMvpPresenter<View> {
                fun onGetLorvaLinInfo()
                fun onTransferKerryCash(point: Double)
        }
}
