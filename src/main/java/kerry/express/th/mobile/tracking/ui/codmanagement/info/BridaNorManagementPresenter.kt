/*
 * Loads data for a COD management screen: the options for a given bridaNor value and the list of
 * COD accounts, each fetched through CrmServiceFactory. Calls run on the IO scheduler and deliver
 * to the view on the main thread via getView(). The two methods differ in failure handling.
 * loadOptions reads a localized message out of the server's error body with Moshi. loadAccounts
 * treats a 404 as an empty account list and shows other HTTP codes beside a generic
 * connection-error text.
 */
package kerry.express.th.mobile.tracking.ui.codmanagement.info

import android.content.Context
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import app.api.CrmServiceFactory
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.accountoptions.CodOptionsAccountResponse
import kerry.express.th.mobile.tracking.application.MainApplication
import app.mvp.BasePresenter
import retrofit2.HttpException
import app.util3.LocaleHelper
import app.cod.management.BridaNorManagementPresenter as BridaNorManagementPresenterContract
import app.cod.management.BridaNorManagementView

class BridaNorManagementPresenter : BasePresenter<BridaNorManagementView>(), BridaNorManagementPresenterContract{

    private val context : Context by lazy {
        MainApplication.applicationContext()
    }

    /**
     * Used only by loadOptions to parse error bodies. It is built lazily with no extra adapters.
     */
    private val moshi: Moshi by lazy {
        Moshi.Builder()
                .build()
    }

    /**
     * The success result is not passed on; the view only gets a showOptions() signal.
     */
    override fun loadOptions(bridaNor: String) {
        CrmServiceFactory.service().getBridaNorOptions(bridaNor)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { result ->
                    //Register Cod Account Success
                    getView()?.showOptions()
                }, Consumer { e->
                    //Register Cod Account Failed
                    if(e is HttpException){
                        try{
                            val httpException = e
                            val response = httpException.response()
                            // errorBody().string() consumes the body stream, so it can be read
                            // only once. Any failure while reading or parsing it falls to the
                            // catch below.
                            val jsonString: String? = response?.errorBody()?.string()
                            val jsonAdapter: JsonAdapter<CodOptionsAccountResponse> =moshi.adapter(CodOptionsAccountResponse::class.java)
                            val error: CodOptionsAccountResponse? = jsonAdapter.fromJson(jsonString)
                            // The Thai message is chosen only when LocaleHelper reports "th", and
                            // any other language uses English. A missing message gives an empty
                            // string rather than the generic text.
                            if(LocaleHelper.getLanguage() == "th")
                                getView()?.showError(error?.display?.th ?: "")
                            else
                                getView()?.showError(error?.display?.en ?: "")
                        } catch (e: Exception){
                            // Reached when the error body cannot be read or parsed, so the user
                            // still gets the generic connection-error text.
                            getView()?.showError(context.getString(R.string.txt_connection_error))
                        }


                    } else {
                        getView()?.showError(context.getString(R.string.txt_connection_error))
                    }
                }, {
                })
    }

    override fun loadAccounts() {
        CrmServiceFactory.service().getCodAccounts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { result ->
                    //Request COD Success
                    getView()?.showAccounts(result.account)
                }, Consumer { e->
                    //Request COD Failed
                    if(e is HttpException){
                        // A 404 is taken as the user having no COD accounts, so the view gets an
                        // empty list instead of an error.
                        if(e.code() == 404){
                            getView()?.showAccounts( ArrayList() )
                        } else {
                            // Other HTTP failures show the generic text with the status appended.
                            // For example, a 500 gives " (500 )".
                            getView()?.showError(context.getString(R.string.txt_connection_error)+ " ("+ e.code()+" )")
                        }
                    } else {
                        getView()?.showError(context.getString(R.string.txt_connection_error))
                    }
                }, {
                })
    }


}
