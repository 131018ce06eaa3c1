/*
 * Builds an APIService for a place-details endpoint resolved through BuildConfig.backendUrl, with
 * no header interceptor, no cache and 20-second timeouts. The client limits connections to three
 * TLS specs and follows redirects. Each create() call builds it anew.
 */
package kerry.express.th.mobile.tracking.api

import kerry.express.th.mobile.tracking.BuildConfig
import java.util.Arrays
import java.util.concurrent.TimeUnit

import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import app.network.JsonNames

class PlaceDetailsApiModule {
    companion object {
        fun create(): APIService {
            val interceptor = HttpLoggingInterceptor()
            interceptor.level = HttpLoggingInterceptor.Level.NONE

            // The specs are tried in list order, falling back to the next one after a failed
            // handshake. With no CLEARTEXT entry, plain http URLs are refused.
            val client = OkHttpClient.Builder()
                    .retryOnConnectionFailure(true)
                    .addInterceptor(interceptor)
                    .connectionSpecs(
                            Arrays.asList(
                                    ConnectionSpec.RESTRICTED_TLS,
                                    ConnectionSpec.MODERN_TLS,
                                    ConnectionSpec.COMPATIBLE_TLS
                            )
                    )
                    .followRedirects(true)
                    .followSslRedirects(true)
                    .retryOnConnectionFailure(true)
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .build()

            // Retrofit requires the base URL to end in a slash, so backendUrl must keep it.
            val retrofit = Retrofit.Builder()
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(MoshiConverterFactory.create(JsonNames.moshi))
                    .client(client)
                    .baseUrl(BuildConfig.backendUrl("https://maps.googleapis.com/maps/api/place/details/"))
                    .build()

            // Every module here returns the same APIService interface. Which module built it
            // decides the base URL, headers and timeouts.
            return retrofit.create(APIService::class.java)
        }
    }


}
