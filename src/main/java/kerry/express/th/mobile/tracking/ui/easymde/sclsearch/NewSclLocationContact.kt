/*
 * Declares the MVP contract for searching SCL locations by keyword: the presenter runs the search
 * and hands the result list or an error message to the view.
 */
package kerry.express.th.mobile.tracking.ui.easymde.sclsearch

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView
import kerry.express.th.mobile.tracking.api.pojo.booking.shipatshop.scllocation.SclLocationResponse

object NewSclLocationContact {
    interface View : BaseMvpView {
        fun onSclLocationSuccess(res: List<SclLocationResponse>)

        fun onError(msg: String)
    }

    interface Presenter : BaseMvpPresenter<View> {
        fun sclLocation(keyword: String)
    }
}
