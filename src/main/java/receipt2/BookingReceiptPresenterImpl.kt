/*
 * Prepares data for a booking receipt screen in two independent ways. getPackageItems
 * synchronously turns a booking's detail entries into labelled package rows, using localized
 * strings from the application context, and merges rows whose labels match. requestReceipt sends
 * the booking number to the GarlaNex service on the IO scheduler and observes the result on the
 * main thread. When a view is attached, the request ends in showReceipt, with an empty URL and
 * false whenever the call fails or the response reports an error.
 */
package receipt2

import io.reactivex.schedulers.Schedulers
import android.content.Context
import app.api.GarlaNexServiceFactory
import app.mvp.BasePresenter
import app.util.NumberUtils
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.garlanex.mybooking.getbooking.GetBookingGarlaNexResponse
import kerry.express.th.mobile.tracking.api.pojo.garlanex.receipt.ReceiptBookingGarlaNexRequest
import kerry.express.th.mobile.tracking.api.pojo.garlanex.receipt.ReceiptBookingGarlaNexResponse
import kerry.express.th.mobile.tracking.application.MainApplication
import kerry.express.th.mobile.tracking.commons.enum_class.PackagesType
import items.PackageItem
import retrofit2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers

class BookingReceiptPresenterImpl : BasePresenter<BookingReceiptView>(), BookingReceiptPresenter {

    /**
     * Resolved from MainApplication on first use and reused for every later string lookup.
     */
    private val appContext: Context by lazy {
        MainApplication.getInstance()
    }

    private fun getContext(): Context {
        return appContext
    }

    private fun receiptRequest(request: ReceiptBookingGarlaNexRequest) {
        val create = GarlaNexServiceFactory.instance.service().receiptBooking(request)
        // The subscription runs the request on the IO scheduler and delivers the result or error
        // to the handlers on the main thread.
        create.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onReceiptLoaded(it)
            }, {
                onReceiptFailed(it)
            })
    }

    override fun getPackageItems(record: GetBookingGarlaNexResponse.Result?): List<PackageItem> {
        val packageItemList = mutableListOf<PackageItem>()
        // A null record or a null detail list yields an empty list, and a null entry reaches the
        // else branch.
        record?.bookingDetail?.forEach {
            var packageName = it?.packageName
            val packageSize: String
            // Envelopes and seal bags format the size from width and height only; boxes, chill,
            // frozen and any unrecognised type use width, height and length.
            when (it?.packageType) {
                "ENVELOPE" -> {
                    packageName = getContext().resources.getString(R.string.express_email)
                    packageSize = getContext().resources.getString(
                        R.string.cm_size,
                        NumberUtils.toDouble(it.width),
                        NumberUtils.toDouble(it.height)
                    )
                }
                "SEALBAG" -> {
                    packageName = getContext().resources.getString(R.string.plastic_envelope)
                    packageSize = getContext().resources.getString(
                        R.string.cm_size,
                        NumberUtils.toDouble(it.width),
                        NumberUtils.toDouble(it.height)
                    )
                }
                "BOX" -> {
                    packageName = getContext().resources.getString(R.string.cardboard_box)
                    packageSize = getContext().resources.getString(
                        R.string.cm_size_3,
                        NumberUtils.toDouble(it.width),
                        NumberUtils.toDouble(it.height),
                        NumberUtils.toDouble(it.length)
                    )
                }
                PackagesType.CHILL.value -> {
                    packageName = getContext().resources.getString(R.string.label_chill)
                    packageSize = getContext().resources.getString(
                        R.string.cm_size_3,
                        NumberUtils.toDouble(it.width),
                        NumberUtils.toDouble(it.height),
                        NumberUtils.toDouble(it.length)
                    )
                }
                PackagesType.FROZEN.value -> {
                    packageName = getContext().resources.getString(R.string.label_frozen)
                    packageSize = getContext().resources.getString(
                        R.string.cm_size_3,
                        NumberUtils.toDouble(it.width),
                        NumberUtils.toDouble(it.height),
                        NumberUtils.toDouble(it.length)
                    )
                }
                else -> {
                    // Unknown or null package types are labelled as cardboard boxes, so they merge
                    // with a BOX entry of the same dimensions.
                    packageName = getContext().resources.getString(R.string.cardboard_box)
                    packageSize = getContext().resources.getString(
                        R.string.cm_size_3,
                        NumberUtils.toDouble(it?.width),
                        NumberUtils.toDouble(it?.height),
                        NumberUtils.toDouble(it?.length)
                    )
                }
            }
            // The label joins name and size with two spaces and is the only key used to detect
            // duplicates.
            val packageLabel: String = "$packageName  $packageSize"
            val filterListLabel: List<PackageItem> = packageItemList.filter { i -> i.label == packageLabel }.toList()
            if (filterListLabel.isEmpty()) {
                // A first occurrence keeps its amount as given, which may be null.
                packageItemList.add(PackageItem(packageLabel, it?.amount))
            } else {
                // Same label already listed: store the summed amount on the existing item
                val oldAmount: Int = filterListLabel.first().amount ?: 0
                val amount: Int = it?.amount ?: 0
                packageItemList[packageItemList.indexOf(filterListLabel.first())].addAmount(oldAmount + amount)
            }
        }
        return packageItemList
    }

    override fun requestReceipt(bookingNo: String) {
        val request = ReceiptBookingGarlaNexRequest(bookingNo)
        receiptRequest(request)
    }

    private fun onReceiptLoaded(response: ReceiptBookingGarlaNexResponse) {
        // Only an explicit false error counts as success; a null error takes the else path. A
        // missing URL or flag becomes an empty string or false.
        if (response.error == false) {
            val receiptUrl = response.result?.receiptUrl ?: ""
            val isTemp = response.result?.isTemp ?: false
            view?.showReceipt(receiptUrl, isTemp)
        } else {
            view?.showReceipt("", false)
        }
    }

    private fun onReceiptFailed(throwable: Throwable) {
        // Both branches make the same call, so any failure with a view attached shows an empty URL
        // and false.
        if ((throwable is HttpException && throwable.code() == 404) && view != null) {
            view?.showReceipt("", false)
        } else if (view != null) {
            view?.showReceipt("", false)
        }
    }

}
