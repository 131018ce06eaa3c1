package listpresenter

import app.mvp.MvpView
import kerry.express.th.mobile.tracking.api.pojo.priceestimate.province.ProvinceListResponse

/**
 * The province pick screen as its presenter reports to it: the provinces, or an error text.
 */
interface ProvinceListView : MvpView {
    fun showProvinces(res: ArrayList<ProvinceListResponse>)

    fun showError(error: String)
}
