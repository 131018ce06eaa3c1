/*
 * Sends pincode requests through the CRM API service and forwards the results to the attached
 * view. setNewPincode and checkPincode follow the same path. Each builds a request from the raw
 * pincode string, runs it on the IO scheduler and observes on the Android main thread. It then
 * passes the response to the matching success method of the view, or an error text to showError.
 * The class declares no fields, and view comes from BasePresenter.
 */
package pincode

import app.api.CrmServiceFactory
import app.mvp.BasePresenter
import kerry.express.th.mobile.tracking.api.pojo.pincode.checkpincode.Request.CheckPincodeRequest
import kerry.express.th.mobile.tracking.api.pojo.pincode.checkpincode.Response.CheckPincodeResponse
import kerry.express.th.mobile.tracking.api.pojo.pincode.setnewpincode.Request.SetNewPincodeRequest
import kerry.express.th.mobile.tracking.api.pojo.pincode.setnewpincode.Response.SetNewPincodeResponse
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers

class PincodePresenterImpl : BasePresenter<PincodeView>(), PincodePresenter {


    override fun setNewPincode(pincode: String) {
        val request = SetNewPincodeRequest(pincode)
        CrmServiceFactory.apiService()
            .setNewPincode(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response -> handleSetPincodeResponse(response) },
                { error -> handleSetPincodeError(error) },
                { onSetComplete() }
            )
    }

    /**
     * Empty, so calling it has no effect.
     */
    override fun onReset() {

    }

    private fun onSetComplete() {

    }

    /**
     * For HTTP failures the text is the HTTP status message from message(); for any other
     * throwable, a null message becomes the string "null" through toString.
     */
    private fun handleSetPincodeError(error: Throwable) {
        if (error is HttpException) {
            view?.showError(error.message())
        } else {
            view?.showError(error.message.toString())
        }
    }

    private fun handleSetPincodeResponse(response: SetNewPincodeResponse) {

        view?.showSetPincodeSuccess(response)

    }


    override fun checkPincode(pincode: String) {
        val request = CheckPincodeRequest(pincode)
        CrmServiceFactory.apiService()
            .checkPincode(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response -> handleCheckPincodeResponse(response) },
                { error -> handleCheckPincodeError(error) },
                { onCheckComplete() }
            )
    }

    private fun handleCheckPincodeResponse(response: CheckPincodeResponse) {
        view?.showCheckPincodeSuccess(response)
    }

    /**
     * Same mapping as the set-pincode error handler: status message for HTTP errors, otherwise the
     * throwable message as a string.
     */
    private fun handleCheckPincodeError(error: Throwable) {
        if (error is HttpException) {
            view?.showError(error.message())
        } else {
            view?.showError(error.message.toString())
        }
    }

    private fun onCheckComplete() {}

}
