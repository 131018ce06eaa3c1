/*
 * Declares the MVP contract for SCL location lookup during shipment creation; unlike the search
 * contract, the view gets the keyword back with the results.
 */
package kerry.express.th.mobile.tracking.ui.easymde.ui.fragment.createshipment

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView
import kerry.express.th.mobile.tracking.api.pojo.booking.shipatshop.scllocation.SclLocationResponse

object NewCreateShipmentContact {
    interface View : BaseMvpView {
        fun onSclLocationSuccess(res: List<SclLocationResponse>, keyword: String)

        fun onError(msg: String)
    }

    interface Presenter : BaseMvpPresenter<View> {
        fun sclLocation(keyword: String)
    }
}
