/*
 * Runs the booking list screen: it fetches pages of bookings for a status filter, builds the
 * filter tabs for the ongoing and history sections, and fetches a booking's receipt link. Network
 * calls run on the io scheduler and deliver results on the Android main thread. Each result goes
 * to the attached view through getView(), so nothing is shown while no view is attached. A refresh
 * load drives the loading indicator and reports through showBookingDetail or the error callbacks,
 * while a non-refresh load passes its response to showBookings.
 */
package kerry.express.th.mobile.tracking.ui.newmain.fragment.newmybooking

import android.annotation.SuppressLint
import android.content.Context
import app.shared.constants.BookingType
import app.api.GarlaNexServiceFactory
import tracking.model2.TabLayoutModel
import io.reactivex.schedulers.Schedulers
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.garlanex.mybooking.getbooking.GetBookingGarlaNexRequest
import kerry.express.th.mobile.tracking.api.pojo.garlanex.receipt.ReceiptBookingGarlaNexRequest
import kerry.express.th.mobile.tracking.application.MainApplication
import app.mvp.BasePresenter
import retrofit2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers
import booking.list2.BookingListPresenter
import booking.list2.BookingListView

class NewMyBookingPresenter : BasePresenter<BookingListView>(),
    BookingListPresenter {

    /**
     * Resolved from the application on first use, which here happens only when getBookingFilters
     * builds tab labels.
     */
    private val context: Context by lazy { MainApplication.getAppContext() }

    @SuppressLint("CheckResult")
    override fun loadBookings(page: Int, bookingStatus: String, isRefresh: Boolean) {
        if (isRefresh) {
            getView()?.showLoading()
        }

        val request = GetBookingGarlaNexRequest(page, 5, bookingStatus)
        GarlaNexServiceFactory.service().getBookings(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (isRefresh) {
                    // The response code is nullable, so a missing code is handled like any non-200
                    // code and shows the load error; hideLoading below runs in both cases.
                    if (it.code != null && it.code == 200) {
                        getView()?.showBookingDetail(it)
                    } else {
                        getView()?.showLoadError()
                    }

                    getView()?.hideLoading()
                } else {
                    getView()?.showBookings(it)
                }
            }, {
                if (isRefresh) {
                    getView()?.hideLoading()

                    // Only a 404 HTTP failure shows the empty state and the error; any other
                    // failure on refresh just hides the loader.
                    if (it is HttpException && it.code() == 404) {
                        getView()?.showEmpty()
                        getView()?.showLoadError()
                    }
                } else {
                    // A failed non-refresh load is reported to showBookings as a null response.
                    getView()?.showBookings(null)
                }
            }, {

            })
    }


    /**
     * Matching is case-insensitive: "On going" yields six tabs indexed 0 to 5, "History" yields
     * three indexed 0 to 2, and any other type gives an empty list.
     */
    override fun getBookingFilters(type: String): MutableList<TabLayoutModel> {
        val tabItems = ArrayList<TabLayoutModel>()

        if (type.equals("On going", true)) {
            tabItems.add(TabLayoutModel(0, BookingType.ON_GOING.type, context.getString(R.string.text_mybooking_tabbar_all)))
            tabItems.add(TabLayoutModel(1, BookingType.CONF.type, context.getString(R.string.text_mybooking_tabbar_conf)))
            tabItems.add(TabLayoutModel(2, BookingType.DISP.type, context.getString(R.string.text_mybooking_tabbar_disp)))
            tabItems.add(TabLayoutModel(3, BookingType.PINA.type, context.getString(R.string.text_mybooking_tabbar_pina)))
            tabItems.add(TabLayoutModel(4, BookingType.OTW.type, context.getString(R.string.text_mybooking_tabbar_otw)))
            tabItems.add(TabLayoutModel(5, BookingType.TKA.type, context.getString(R.string.text_mybooking_tabbar_tka)))

        } else if (type.equals("History", true)) {
            tabItems.add(TabLayoutModel(0, BookingType.HISTORY.type, context.getString(R.string.text_mybooking_tabbar_all)))
            tabItems.add(TabLayoutModel(1, BookingType.PUP.type, context.getString(R.string.text_mybooking_tabbar_pup)))
            tabItems.add(TabLayoutModel(2, BookingType.PUX.type, context.getString(R.string.text_mybooking_tabbar_pux)))
        }

        return tabItems
    }


    override fun loadReceipt(bookingNo: String) {
        val request = ReceiptBookingGarlaNexRequest(bookingNo)
        GarlaNexServiceFactory.service().receiptBookingGarlaNex(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // error is compared to false, so a null flag is handled like an error and shows an
                // empty receipt.
                if (it.error == false) {
                    // A missing result still counts as success and gives an empty URL with isTemp
                    // false.
                    getView()?.showReceipt(it.result?.receiptUrl ?: "", it.result?.isTemp ?: false)
                } else {
                    getView()?.showReceipt("", false)
                }
            }, {
                // Every failure, HTTP 404 or otherwise, ends in the same empty receipt call.
                if (it is HttpException) {
                    if (it.code() == 404) {
                        getView()?.showReceipt("", false)
                    } else {
                        getView()?.showReceipt("", false)
                    }
                } else {
                    getView()?.showReceipt("", false)
                }
            })
    }
}
