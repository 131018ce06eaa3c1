package kerry.express.th.mobile.tracking.ui.easymde.ui

import kerry.express.th.mobile.tracking.api.ApiModule as ApiClient
import kerry.express.th.mobile.tracking.api.ApiModule as ApiClient2
import io.reactivex.schedulers.Schedulers as IoScheduler
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.easymde.readytoship.DeleteShipmentRequest
import kerry.express.th.mobile.tracking.api.pojo.mdeshipment.MdeShipmentRequest
import kerry.express.th.mobile.tracking.application.MainApplication
import app.mvp.BasePresenter
import retrofit2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers as MainScheduler

class NewShipAtShopPresenter : BasePresenter<NewShipAtShopView>(), NewShipAtShopContract {

    private val context by lazy {
        MainApplication.appContext
    }

    override fun postMdeShipment(res: MdeShipmentRequest) {
        ApiClient2.service().postMdeShipment(res)
            .subscribeOn(IoScheduler.io())
            .observeOn(MainScheduler.mainThread())
            .subscribe({ response ->
                getView()?.showShipmentResult(response, res)
            }) {
                getView()?.showShipmentError("")
            }
    }

    override fun deleteConsignment(consignmentNo: String) {
        ApiClient.service().deleteShipment(DeleteShipmentRequest(listOf(consignmentNo)))
            .subscribeOn(IoScheduler.io())
            .observeOn(MainScheduler.mainThread())
            .subscribe({ response ->
                // The result of the check is not used
                response.success == true
            }, {
                getView()?.onError("")
            }, {})
    }

    override fun bridaNor(isShowLoading: Boolean) {
        ApiClient2.service().getBridaNor()
            .subscribeOn(IoScheduler.io())
            .observeOn(MainScheduler.mainThread())
            .subscribe(
                { bridaNor ->
                    getView()?.showBridaNor(bridaNor.account, isShowLoading)
                },
                { throwable ->
                    if (throwable is HttpException) {
                        when (throwable.code()) {
                            404 -> {
                                getView()?.showBridaNor(null, isShowLoading)
                            }
                            else -> {
                                getView()?.onError(
                                    context.getString(R.string.txt_connection_error) + " (" + throwable.code() + " )"
                                )
                            }
                        }
                    } else {
                        getView()?.onError(
                            context.getString(R.string.txt_connection_error)
                        )
                    }
                },
                {}
            )
    }

}
