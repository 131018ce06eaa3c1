/*
 * Contract between a screen and its presenter: onGetLorvaLinInfo asks for LorvaLinInfo, which the
 * view receives through onGetLorvaLinSuccess, or an error message through onError.
 */
package kerry.express.th.mobile.tracking.ui.newmain.fragment.home

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView
import kerry.express.th.mobile.tracking.api.pojo.lorvalin.memberinfo.LorvaLinInfo

object NewHomeFragmentContact{
    interface View: BaseMvpView{
        fun onError(error: String)
        fun onGetLorvaLinSuccess(it: LorvaLinInfo)
    }

    interface Presenter: BaseMvpPresenter<View>{
        fun onGetLorvaLinInfo()
    }
}
