/*
 * Runs the track-and-trace network calls for one consignment number through ApiModule. Each call
 * does its work on the io scheduler and hands results to the attached view on the main thread.
 * tracking saves the number and subscribes to a push topic before fetching. checkscl and
 * sclPincode call the same pincode endpoint and differ only in how they report the result.
 */
package kerry.express.th.mobile.tracking.ui.tnt

import com.google.firebase.messaging.FirebaseMessaging

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import kerry.express.th.mobile.tracking.BaseMvpPresenterImpl
import kerry.express.th.mobile.tracking.api.ApiModule
import kerry.express.th.mobile.tracking.api.pojo.tracking.tnt.TrackingResponse
import co.th.common.utils.language.LanguageUtils
import kerry.express.th.mobile.tracking.utils.LocalShareCenter

import okhttp3.ResponseBody

import retrofit2.HttpException

/**
 * mView is nullable, so results that arrive after the view detaches are dropped.
 */
class TrackNTracePresenter : BaseMvpPresenterImpl<TrackNTraceContact.View>(), TrackNTraceContact.Presenter {
    /**
     * Reports whether a pincode exists, ignoring the body: any success gives true and any error
     * gives false.
     */
    override fun checkscl(consignment: String) {
        ApiModule.create().sclPincode(consignment)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { res ->
                mView?.onCheckSclSuccess(true)
            }, Consumer {
                if (it is HttpException) {
                    mView?.onCheckSclSuccess(false)
                } else {
                    mView?.onCheckSclSuccess(false)
                }
            }, Action { })
    }

    /**
     * For consignment "123", the push topic is "KE123".
     */
    override fun tracking(consignment: String) {
        // Saving the number and subscribing to the topic are wrapped so that their failures are
        // only printed and the request below still runs.
        try {
            LocalShareCenter.setTntAutoComplete(consignment)
            FirebaseMessaging.getInstance().subscribeToTopic("KE" + consignment)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The language must be non-null, or the !! throws before any request is sent.
        ApiModule.create().tracking(consignment, LanguageUtils.getLanguage()!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { res ->
                mView?.setHeader(res.info)
                // The header is set first, then the full response is delivered.
                mView?.onTrackingSuccess(res)
            }, Consumer {
                // HTTP errors get one of two fixed messages depending on whether a response and
                // error body are present; other errors, such as network failures, report
                // "Timeout".
                if (it is HttpException) {
                    val response = it.response()
                    val errorBody = response?.errorBody()
                    if (response == null || errorBody == null || errorBody!!.string() == null) {
                        mView?.onError("SS")
                    } else {
                        mView?.onError("ไม่สามารถเชื่อมกับระบบส่วนกลาง")
                    }
                } else {
                    mView?.onError("Timeout")
                }
            }, Action { })
    }

    override fun sclPincode(consignment: String, consignee: String) {
        ApiModule.create().sclPincode(consignment)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { res ->
                mView?.onSclPincodeSuccess(String(res.bytes()), consignee)
            }, Consumer {
                if (it is HttpException) {
                    mView?.onError("ไม่ได้เชื่อมเบอร์")
                } else {
                    mView?.onError("Timeout")
                }
            }, Action { })
    }
}
