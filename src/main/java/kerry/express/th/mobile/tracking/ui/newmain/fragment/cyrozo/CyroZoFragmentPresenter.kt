/*
 * Looks up a receipt number through the tracking API and hands the consignment numbers it finds to
 * the attached view. The request runs on the io scheduler and its callbacks run on the Android
 * main thread, so every view call happens on the UI thread. The view is fetched through getView()
 * only when a callback fires and may be null, in which case the result is dropped.
 */
package kerry.express.th.mobile.tracking.ui.newmain.fragment.cyrozo

import kerry.express.th.mobile.tracking.api.ApiModule
import io.reactivex.schedulers.Schedulers.io
import co.th.common.utils.language.LanguageUtils
import app.mvp.BasePresenter
import retrofit2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import yy.CyroZoFragmentPresenterContract
import yy.CyroZoFragmentView

class CyroZoFragmentPresenter : BasePresenter<CyroZoFragmentView>(), CyroZoFragmentPresenterContract {

    override fun trackReceipt(receiptNo: String) {
        // The receipt is looked up in the device language (th or en), the path the endpoint takes.
        ApiModule.create().trackingReceipt(receiptNo, LanguageUtils.getLanguageCode())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe({

                    val consignments = arrayListOf<String>()
                    // Null consignment lists, null entries and null numbers are skipped, so
                    // entries [A, null, an entry with a null number] give [A], and a receipt with
                    // none gives an empty list.
                    it.consignment?.forEach { consignment ->
                        consignment?.consignmentNo?.let { consignmentNo -> consignments.add(consignmentNo) }
                    }
                    getView()?.showConsignments(consignments)
                }, { error ->
                    error.let {
                        when (it) {
                            is HttpException -> {
                                // Missing error body is reported before the status handling
                                val errorBody = it.response()?.errorBody()
                                if (errorBody == null || errorBody.string() == null)
                                    getView()?.onError("SS")

                                // A 404 is shown as not found, any other HTTP status gets a fixed
                                // message, and non-HTTP failures are reported as Timeout.
                                if (it.code() == 404) {
                                    getView()?.showNotFound()
                                } else
                                    getView()?.onError("ไม่สามารถเชื่อมกับระบบส่วนกลาง")
                            }
                            else -> getView()?.onError("Timeout")
                        }
                    }
                }, {

                })
    }
}
