/*
 * Fetches the nearest service locations for a coordinate on an IO thread and passes the result to
 * the attached view on the main thread. Any failure becomes a localized connection error message.
 * Each request's subscription is added to one shared CompositeDisposable, which is cleared when
 * the view detaches.
 */
package kerry.express.th.mobile.tracking.ui.servicelocation

import android.content.Context

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import kerry.express.th.mobile.tracking.BaseMvpPresenterImpl
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.application.MainApplication
import kerry.express.th.mobile.tracking.ui.servicelocation.newlocationui.api.ApiLocationModule

@Suppress("RedundantOverride")
class ServiceLocationPresenter : BaseMvpPresenterImpl<ServiceLocationContact.View>(), ServiceLocationContact.Presenter {

    private val context: Context by lazy { MainApplication.applicationContext() }

    private val disposables = CompositeDisposable()

    override fun detachView() {
        // Clearing before super.detachView disposes any pending requests, so no callback reaches a
        // view that is leaving, and clear leaves the container usable for later requests.
        disposables.clear()
        super.detachView()
    }

    override fun getNearestLocation(
        lat: Double,
        lng: Double
    ) {
        disposables.add(ApiLocationModule.create().getLocationService(
            lat = lat,
            long = lng
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    mView?.onLocationSuccess(response)
                },
                { _ ->
                    mView?.onError(context.getString(R.string.txt_connection_error))
                },
                {
                }
            ))

    }
}
