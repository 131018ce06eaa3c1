/*
 * Pairs a view and presenter for updating member information: the presenter sends an
 * UpdateInformationRequest and the view gets a success callback or an error message.
 */
package kerry.express.th.mobile.tracking.ui.authen.updatememberinfo

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView
import kerry.express.th.mobile.tracking.api.pojo.updateinfo.UpdateInformationRequest

object UpdateInformationContact {
    interface View : BaseMvpView {

        fun onUpdateMemberInfoSuccess()
        fun onError(msg: String)
    }

    interface Presenter : BaseMvpPresenter<View> {

        fun updateMemberInfo(updateInformationRequest: UpdateInformationRequest)

    }
}
