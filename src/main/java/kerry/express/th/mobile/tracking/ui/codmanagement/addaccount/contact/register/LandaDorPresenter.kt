/*
 * Sends a LandaDorRequest through the API off the main thread and turns the outcome into one view
 * callback. Success passes result.codMember, or an empty string when that is null. For an HTTP
 * failure, the error body is parsed with Moshi as a LandaDorResponse, and its display text is
 * chosen by language. A non-HTTP failure, or any exception thrown while reading or parsing the
 * body, shows the connection-error string.
 */
package kerry.express.th.mobile.tracking.ui.codmanagement.addaccount.contact.register

import android.content.Context

import com.squareup.moshi.Moshi

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kerry.express.th.mobile.tracking.BaseMvpPresenterImpl
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.ApiModule
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.register.req.LandaDorRequest
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.register.res.LandaDorResponse
import kerry.express.th.mobile.tracking.application.MainApplication
import co.th.common.utils.language.LanguageUtils

import retrofit2.HttpException

class LandaDorPresenter : BaseMvpPresenterImpl<LandaDorContact.View>(),
    LandaDorContact.Presenter {
    /**
     * Resolved on first use; it is only needed to read the connection-error string.
     */
    private val context: Context by lazy {
        MainApplication.applicationContext()
    }
    private val moshi by lazy {
        Moshi.Builder().build()
    }

    override fun landaDor(req: LandaDorRequest) {
        ApiModule.create().landaDor(req)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mView?.onLandaDorSuccess(it.result?.codMember ?: "")
            }, {
                if (it is HttpException) {
                    try {
                        val errBody = it.response()?.errorBody()?.string()
                        val json = moshi.adapter(LandaDorResponse::class.java).fromJson(errBody)

                        // Only "th" selects the Thai text, and every other language gets en. A
                        // null json or display gives an empty message.
                        if (LanguageUtils.getLanguage() == "th") {
                            mView?.onError(json?.display?.th ?: "")
                        } else {
                            mView?.onError(json?.display?.en ?: "")
                        }
                    } catch (e: Exception) {
                        mView?.onError(context.getString(R.string.txt_connection_error))
                    }
                } else {
                    mView?.onError(context.getString(R.string.txt_connection_error))
                }
            }, {})
    }

}
