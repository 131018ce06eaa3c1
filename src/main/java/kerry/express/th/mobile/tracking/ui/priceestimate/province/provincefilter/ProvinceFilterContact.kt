/*
 * Defines the contract for the province filter screen, which has the same shape as the province
 * list contract: getProvinceList on the presenter ends in onProvinceListSuccess with the list, or
 * in onError with a message.
 */
package kerry.express.th.mobile.tracking.ui.priceestimate.province.provincefilter

import kerry.express.th.mobile.tracking.api.pojo.booking.shipatshop.scllocation.Province
import java.util.ArrayList

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView
import kerry.express.th.mobile.tracking.api.pojo.priceestimate.province.ProvinceListResponse

object ProvinceFilterContact {
    interface View : BaseMvpView {
        fun onError(error: String)
        fun onProvinceListSuccess(res: ArrayList<ProvinceListResponse>)
    }

    interface Presenter : BaseMvpPresenter<View> {
        fun getProvinceList()
    }
}
