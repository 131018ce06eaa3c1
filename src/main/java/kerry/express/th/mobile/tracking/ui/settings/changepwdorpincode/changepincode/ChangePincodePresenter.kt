/*
 * Sends PIN code requests to the CRM service: one checks an entered PIN, the other sets a new one.
 * Each request is subscribed on an IO thread. Its response or error reaches the attached view on
 * the main thread. When no view is attached, the safe calls drop the result silently.
 */
package kerry.express.th.mobile.tracking.ui.settings.changepwdorpincode.changepincode

import app.api.CrmServiceFactory
import app.mvp.BasePresenter
import changepincode.ChangePincodePresenterContract
import changepincode.ChangePincodeView
import kerry.express.th.mobile.tracking.api.pojo.pincode.checkpincode.Request.CheckPincodeRequest
import kerry.express.th.mobile.tracking.api.pojo.pincode.setnewpincode.Request.SetNewPincodeRequest
import retrofit2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ChangePincodePresenter : BasePresenter<ChangePincodeView>(), ChangePincodePresenterContract {

    override fun onDetach() {

    }


    /**
     * The raw PIN is wrapped in a request object, and the whole response is passed to the view to
     * interpret.
     */
    override fun setNewPincode(pincode: String) {
        CrmServiceFactory.getService().setNewPincode(SetNewPincodeRequest(pincode))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    getView()?.showSetPincodeResult(response)
                }, { throwable ->
                    getView()?.onError(if (throwable is HttpException) {
                        // For HTTP errors, the status message from the response is shown.
                        throwable.message()
                    } else {
                        // Any other throwable may carry a null message, and toString() then yields
                        // the literal text "null" instead of failing.
                        throwable.message.toString()
                    })
                }, {
                    onSetComplete()
                })
    }

    /**
     * Works like setNewPincode, including the same error-message mapping, but reports through
     * showCheckPincodeResult.
     */
    override fun checkPincode(pincode: String) {
        CrmServiceFactory.getService().checkPincode(CheckPincodeRequest(pincode))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    getView()?.showCheckPincodeResult(response)
                }, { throwable ->
                    getView()?.onError(if (throwable is HttpException) {
                        throwable.message()
                    } else {
                        throwable.message.toString()
                    })
                }, {
                    onCheckComplete()
                })
    }

    private fun onCheckComplete() {
    }

    private fun onSetComplete() {
    }

}
