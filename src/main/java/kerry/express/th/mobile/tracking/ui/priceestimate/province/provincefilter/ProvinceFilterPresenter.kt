/*
 * Declares a presenter tied to a generic MvpView that holds only a lazily obtained application
 * context and defines no methods of its own.
 */
package kerry.express.th.mobile.tracking.ui.priceestimate.province.provincefilter

import app.mvp.BasePresenter
import app.mvp.MvpView
import kerry.express.th.mobile.tracking.application.MainApplication
import provincefilter.ProvinceFilterPresenterContract

class ProvinceFilterPresenter : BasePresenter<MvpView>(), ProvinceFilterPresenterContract {

    private val context by lazy {
        MainApplication.getContext()
    }
}
