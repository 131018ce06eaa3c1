/*
 * Sends each address-book and pickup-service request through GarlaNexServiceFactory.service on the
 * IO scheduler and delivers the result to the attached view on the Android main thread. Every call
 * shows the loading indicator first and hides it on both success and error. A response is
 * forwarded only when its error flag is false. An HTTP failure shows the HTTP status message, and
 * any other failure shows the throwable's message. buildServiceList turns pickup availability into
 * display models and narrows the list for APPOINT bookings.
 */
package ui.garlanex.addressbook

import app.api.GarlaNexServiceFactory
import app.mvp.BasePresenter
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.garlanex.addressbook.delete.DeleteAddressBookRequest
import kerry.express.th.mobile.tracking.api.pojo.garlanex.addressbook.post.PostAddressBookRequest
import kerry.express.th.mobile.tracking.api.pojo.garlanex.addressbook.put.PutAddressBookRequest
import kerry.express.th.mobile.tracking.api.pojo.garlanex.pickupserviceavailable.PickupServiceAvailableRequest
import kerry.express.th.mobile.tracking.api.pojo.garlanex.pickupserviceavailable.PickupServiceAvailableResponse
import kerry.express.th.mobile.tracking.application.MainApplication
import kerry.express.th.mobile.tracking.ui.garlanex.pickuprequest.adapter.ModelServiceAvailable
import retrofit2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AddressBookPresenterImpl : BasePresenter<AddressBookView>(), AddressBookPresenter {

    /**
     * Resolved on first use from the application context, so the string lookups in
     * buildServiceList do not depend on the view.
     */
    private val context by lazy {
        MainApplication.appContext
    }

    override fun postAddressBook(type: String, req: PostAddressBookRequest) {
        // Each callback reads getView() again rather than reusing this value, so it reaches
        // whatever view is attached when the response arrives.
        val view = getView()
        view?.showLoading5()
        GarlaNexServiceFactory.service
            .postAddressBook(type, req)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // A null error flag also fails this check. An error response only hides the
                    // loader and shows no message.
                    if (it.error == false) {
                        getView()?.showPostAddressBook(it)
                    }
                    getView()?.hideLoading6()

                },
                {
                    getView()?.hideLoading6()
                    // Failures hide the loading indicator and are reported to the user.
                    if (it is HttpException) {
                        // For a Retrofit HttpException, message() is the HTTP status message of
                        // the response, not the throwable's own message.
                        getView()?.showError((it).message())
                    } else {
                        // The message may be null, and toString then shows the text "null".
                        getView()?.showError(it.message.toString())
                    }
                },
                {

                }
            )
    }


    /**
     * Uses the same show, hide and error handling as postAddressBook, but sends a
     * PutAddressBookRequest.
     */
    override fun putAddressBook(type: String, req: PutAddressBookRequest) {
        val view = getView()
        view?.showLoading5()
        GarlaNexServiceFactory.service
            .putAddressBook(type, req)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (it.error == false) {
                        getView()?.showPutAddressBook(it)
                    }
                    getView()?.hideLoading6()

                },
                {
                    getView()?.hideLoading6()
                    if (it is HttpException) {
                        getView()?.showError((it).message())
                    } else {
                        getView()?.showError(it.message.toString())
                    }
                },
                {

                }
            )
    }

    /**
     * Wraps the id, which may be null, in a DeleteAddressBookRequest. Error handling matches
     * postAddressBook.
     */
    override fun deleteAddressBook(type: String, integer: Int?) {
        val view = getView()
        view?.showLoading5()
        GarlaNexServiceFactory.service
            .deleteAddressBook(type, DeleteAddressBookRequest(integer))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (it.error == false) {
                        getView()?.showDeleteAddressBook(it)
                    }
                    getView()?.hideLoading6()

                },
                {
                    getView()?.hideLoading6()
                    if (it is HttpException) {
                        getView()?.showError((it).message())
                    } else {
                        getView()?.showError(it.message.toString())
                    }
                },
                {

                }
            )
    }


    /**
     * Unlike the address-book calls, bookingtype is not sent to the server; it only drives the
     * filtering in buildServiceList. A server-side error is shown as "(code) description".
     */
    override fun fetchPickupServiceAvailable(bookingtype: String, pickupServiceAvailableRequest: PickupServiceAvailableRequest) {
        val view = getView()
        view?.showLoading5()

        GarlaNexServiceFactory.service
            .pickupServiceAvailable(pickupServiceAvailableRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (it.error == false) {
                        getView()?.showServiceAvailable(
                            buildServiceList(
                                bookingtype,
                                it.result
                            )
                        )
                    } else {
                        getView()?.showError("(" + it.code + ") " + it.description)

                    }
                    getView()?.hideLoading6()
                }, {
                    getView()?.hideLoading6()

                    if (it is HttpException) {
                        // For example, a 503 with the status message Service Unavailable shows
                        // "(503) Service Unavailable".
                        val statusCode = it.code()
                        val err = it.message()

                        getView()?.showError("(" + statusCode + ") " + err)
                    } else {
                        getView()?.showError(it.message.toString())
                    }
                }
            )
    }

    /**
     * Maps each result, null items included, to a ModelServiceAvailable; a null item leaves its
     * fields null with an empty name. A null list yields an empty list.
     */
    private fun buildServiceList(s: String, list: List<PickupServiceAvailableResponse.Result?>?): ArrayList<ModelServiceAvailable> {

        var infoServiceList  = ArrayList<ModelServiceAvailable>()
        if (list != null)
        for (item in list) {
            // Unknown or missing service ids get an empty display name
            val serviceName: String = when (item?.serviceId) {
                "INSTANT" -> context.getString(R.string.info_service_instant)
                "SAMEDAY" -> context.getString(R.string.info_service_sameday)
                "EXPRESS" -> context.getString(R.string.info_service_express)
                "ECONOMY" -> context.getString(R.string.info_service_ecotomy)
                else -> ""
            }
            infoServiceList.add(
                ModelServiceAvailable(
                    item?.serviceId,
                    serviceName,
                    item?.serviceDescription,
                    item?.remark,
                    enabled = item?.isActive
                )
            )
        }


        // Keeps only entries whose code is SAMEDAY or ECONOMY, copied into a new ArrayList. Any
        // other booking type keeps the whole list.
        if (s == "APPOINT")
            infoServiceList = ArrayList(infoServiceList.filter {
                (it.code == "SAMEDAY" || it.code == "ECONOMY") })


        return infoServiceList
    }


}
