/*
 * Declares the view and presenter contract for a profile screen, as an object that only groups two
 * interfaces. The presenter loads member info, revokes a token and builds two menu lists. The view
 * shows loading state and receives results or an error string.
 */
package kerry.express.th.mobile.tracking.ui.myprofile

import android.content.Context
import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView
import kerry.express.th.mobile.tracking.api.pojo.lorvalin.memberinfo.LorvaLinInfo
import kerry.express.th.mobile.tracking.ui.myprofile.adpter.ModelMenuMyProfile

object MyProfileContact {
    interface View : BaseMvpView {

        fun hideLoading()

        fun showLoading()

        fun onGetLorvaLinSuccess(lorvaLinInfo: LorvaLinInfo)
        fun onRevokeTokenSuccess()

        fun onError(msg: String)
    }

    interface Presenter : BaseMvpPresenter<View> {

        fun getLorvaLinInfo()
        fun requestRevokeToken()

        /**
         * Returns its list directly rather than through a view callback.
         */
        fun getGeneralMenu(context: Context) : List<ModelMenuMyProfile>
        fun getAccountMenu(context: Context) : List<ModelMenuMyProfile>
    }
}
