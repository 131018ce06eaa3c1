/*
 * Presenter for a booking detail screen that turns a booking response into package rows and
 * fetches a receipt link for the view. getPackageItems builds a label for each detail entry from
 * its package type and dimensions. Entries with the same label are merged by summing their
 * amounts. requestReceipt sends the booking number to the remote booking service on an IO thread.
 * On the main thread it hands the attached view either the returned URL and temp flag, or an empty
 * URL and false.
 */
package kerry.express.th.mobile.tracking.ui.garlanex.booking.bookingdetail

import app.mvp.BasePresenter
import receipt2.BookingReceiptPresenter
import receipt2.BookingReceiptView
import util.orZero
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.garlanex.mybooking.getbooking.GetBookingGarlaNexResponse
import kerry.express.th.mobile.tracking.api.pojo.garlanex.receipt.ReceiptBookingGarlaNexRequest
import kerry.express.th.mobile.tracking.application.MainApplication
import kerry.express.th.mobile.tracking.commons.enum_class.PackagesType
import io.reactivex.android.schedulers.AndroidSchedulers
import app.api.GarlaNexServiceFactory
import retrofit2.HttpException
import io.reactivex.schedulers.Schedulers
import items.PackageItem

class BookingDetailPresenter : BasePresenter<BookingReceiptView>(), BookingReceiptPresenter {

    /**
     * Fetched from the application singleton on first use, so string resources are resolved only
     * when the first label is built.
     */
    private val context by lazy {
        MainApplication.get()
    }

    /**
     * Returns an empty list when result or its bookingDetail is null; rows keep the order in which
     * each label first appears.
     */
    override fun getPackageItems(result: GetBookingGarlaNexResponse.Result?): List<PackageItem> {
        val list = arrayListOf<PackageItem>()
        result?.bookingDetail?.forEach {
            it?.packageName

            // BOX, CHILL, FROZEN and any unmatched or null type use the three-dimension format,
            // while ENVELOPE and SEALBAG use the two-dimension one. Missing dimensions print as 0
            // through orZero, and two spaces separate the type title from the size.
            var packageTypeText = if (it?.packageType == "BOX")
                context.resources.getString(R.string.txt_title_tab_box) + "  " + context.resources.getString(R.string.txt_kc_package_size_box, it.width.orZero(),it.height.orZero(), it.length.orZero())
            else if (it?.packageType == "ENVELOPE")
                context.resources.getString(R.string.txt_title_tab_envelope) + "  " + context.resources.getString(R.string.txt_kc_package_size_sealbag, it.width.orZero(), it.height.orZero())
            else if (it?.packageType == "SEALBAG")
                context.resources.getString(R.string.txt_title_tab_sealbag) + "  " + context.resources.getString(R.string.txt_kc_package_size_sealbag, it.width.orZero(), it.height.orZero())
            else if(it?.packageType == PackagesType.CHILL.value){
                context.resources.getString(R.string.txt_chill) + "  " + context.resources.getString(R.string.txt_kc_package_size_box, it.width.orZero(),it.height.orZero(), it.length.orZero())
            }else if(it?.packageType == PackagesType.FROZEN.value){
                context.resources.getString(R.string.txt_frozen) + "  " + context.resources.getString(R.string.txt_kc_package_size_box, it.width.orZero(),it.height.orZero(), it.length.orZero())
            }
            else
                context.resources.getString(R.string.txt_title_tab_box) + "  " + context.resources.getString(R.string.txt_kc_package_size_box, it?.width.orZero(), it?.height.orZero(), it?.length.orZero())

            // Rows match on the full label text, so two entries of the same type but different
            // dimensions stay as separate rows.
            val filter =
                list.filter { summary -> summary.label ==  packageTypeText}


            // The first entry for a label keeps its amount as given, which may be null.
            if (filter.isEmpty()){
                list.add(PackageItem(packageTypeText, it?.amount))
            }else{
                // Same package text already listed: add this amount to it
                val newAmount = (filter.first().amount ?: 0) + (it?.amount ?: 0)
                // Example: two BOX entries of the same size with amounts 2 and 3 give one row with
                // amount 5, and a null amount counts as 0. The row is located with indexOf and
                // changed in place.
                list[list.indexOf(filter.first())].amount = newAmount
            }
        }

        return list
    }

    /**
     * Unlike the temporary receipt presenter, this does not toggle a loading indicator around the
     * call.
     */
    override fun requestReceipt(bookingNo: String) {

        val param = ReceiptBookingGarlaNexRequest(bookingNo)

        GarlaNexServiceFactory.getService()
                .receiptBooking(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The response counts as success only when error is exactly false, so a null
                    // error goes to the failure branch.
                    if (it.error == false) {
                        // A missing URL becomes an empty string and a missing isTemp becomes
                        // false.
                        view?.showReceipt(it.result?.receiptUrl
                                ?: "", it.result?.isTemp ?: false)
                    } else {
                        view?.showReceipt("", false)
                    }
                }, { e ->
                    if (e is HttpException) {
                        // HTTP 404, any other HTTP status and non-HTTP errors all give the view an
                        // empty URL and false, so the view has to treat an empty URL as no
                        // receipt.
                        if (e.code() == 404) {
                            view?.showReceipt("", false)
                        } else {
                            view?.showReceipt("", false)
                        }
                    } else {
                        view?.showReceipt("", false)
                    }
                })
    }
}
