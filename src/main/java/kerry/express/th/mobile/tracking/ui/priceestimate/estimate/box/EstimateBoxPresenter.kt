/*
 * Declares a presenter tied to a generic MvpView that holds only a lazily obtained application
 * context and defines no methods of its own.
 */
package kerry.express.th.mobile.tracking.ui.priceestimate.estimate.box

import app.mvp.BasePresenter
import app.mvp.MvpView
import estimatebox.DashboardMonthPresenterContract
import kerry.express.th.mobile.tracking.application.MainApplication

class EstimateBoxPresenter : BasePresenter<MvpView>(), DashboardMonthPresenterContract {

    private val context by lazy {
        MainApplication.getContext()
    }

}
