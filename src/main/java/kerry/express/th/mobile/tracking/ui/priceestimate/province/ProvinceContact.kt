/*
 * Defines the view and presenter contract for loading a province list: calling the presenter's
 * getProvinceList leads to one of two view callbacks, either the resulting list or an error
 * message string.
 */
package kerry.express.th.mobile.tracking.ui.priceestimate.province

import kerry.express.th.mobile.tracking.api.pojo.booking.shipatshop.scllocation.Province
import java.util.ArrayList

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView
import kerry.express.th.mobile.tracking.api.pojo.priceestimate.province.ProvinceListResponse

object ProvinceContact {
    interface View : BaseMvpView {
        fun onError(error: String)

        //success
        fun onProvinceListSuccess(res: ArrayList<ProvinceListResponse>)
    }

    interface Presenter : BaseMvpPresenter<View> {
        //get province list
        fun getProvinceList()
    }
}
