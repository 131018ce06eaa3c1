/*
 * Declares the Retrofit call that fetches a LocationResponse for one latitude/longitude pair as an
 * RxJava Observable.
 */
package kerry.express.th.mobile.tracking.ui.servicelocation.newlocationui.api

import io.reactivex.Observable

import kerry.express.th.mobile.tracking.ui.servicelocation.newlocationui.api.pojo.LocationResponse

import retrofit2.http.GET
import retrofit2.http.Path

interface APILocationService {

    /**
     * With encoded = true, each Double's text goes into the path unescaped, so 13.7 and 100.5 give
     * a path ending in 13.7,100.5.
     */
    @GET("v5.5/Location/{Latitude},{Longitude}")
    fun getLocationService(@Path("Latitude", encoded = true) lat: Double,
                              @Path("Longitude", encoded = true) long: Double
                              ): Observable<LocationResponse>

}
