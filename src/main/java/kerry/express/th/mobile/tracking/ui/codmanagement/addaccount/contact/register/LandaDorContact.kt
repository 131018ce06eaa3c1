package kerry.express.th.mobile.tracking.ui.codmanagement.addaccount.contact.register

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.register.req.LandaDorRequest

object LandaDorContact {

    interface View : BaseMvpView {
        /**
         * bridaNor may be an empty string when the response has no member value.
         */
        fun onLandaDorSuccess(bridaNor: String)
        fun onError(msg: String)
    }

    interface Presenter : BaseMvpPresenter<View> {
        fun landaDor(req: LandaDorRequest)
    }

}
