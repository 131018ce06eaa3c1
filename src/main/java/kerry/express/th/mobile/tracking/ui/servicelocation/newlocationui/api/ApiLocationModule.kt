/*
 * Builds the Retrofit client that APILocationService calls go through. create() reads the access
 * token once and then picks one of two header interceptors, depending on whether an advertising ID
 * is present. It attaches that interceptor to an OkHttpClient with 35-second timeouts and
 * connection retry, then binds Retrofit to RxJava2 and Moshi. The token and advertising ID are
 * captured as local values when create() runs. A service built earlier therefore keeps sending the
 * old token, and create() must be called again to pick up a new one.
 */
package kerry.express.th.mobile.tracking.ui.servicelocation.newlocationui.api

import kerry.express.th.mobile.tracking.BuildConfig
import java.io.IOException
import java.util.concurrent.TimeUnit

import kerry.express.th.mobile.tracking.utils.AndroidConfig
import kerry.express.th.mobile.tracking.utils.PhoneUtils
import kerry.express.th.mobile.tracking.utils.TokenManager

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import app.network.JsonNames

class ApiLocationModule {
    companion object {
        fun create(): APILocationService {
            var token = ""
            var tokenType = ""
            val interceptor = HttpLoggingInterceptor()
            interceptor.level = HttpLoggingInterceptor.Level.NONE

            // Any failure here, including a null response or a null field hitting !!, leaves both
            // values empty. Requests still go out, with an Authorization header that is a single
            // space.
            try {
                val response = TokenManager.token()
                token = response?.accessToken!!
                tokenType = response?.tokenType!!
            } catch (e: Exception) {
                token = ""
                tokenType = ""
            }
            TokenManager.removeAdvertID()
            val advertID = TokenManager.getAdvertID()


            // The AdvertiseID header is only sent when an advertising ID is available
            var headerInterceptor: Interceptor
            // The branch is fixed when create() runs. version and deviceID are still recomputed on
            // every request, because they are called inside intercept.
            if (advertID.isNullOrEmpty()) {
                headerInterceptor = object : Interceptor {
                    @Throws(IOException::class)
                    override fun intercept(chain: Interceptor.Chain): Response {
                        val request = chain.request()
                        // addHeader appends rather than replaces, so a header of the same name
                        // already on the request is kept alongside the added one.
                        val newRequest = request.newBuilder()
                            .addHeader("Content-Type", "application/json")
                            .addHeader("App_ID", "YOUR_APP_ID")
                            .addHeader("App_Key", "YOUR_APP_KEY")
                            .addHeader("version", AndroidConfig.versionName())
                            .addHeader("Authorization", "$tokenType $token")
                            .addHeader("deviceID", PhoneUtils.getSecureDeviceID())
                            .addHeader("os", "Android")
                            .build()
                        return chain.proceed(newRequest)
                    }
                }
            } else {
                headerInterceptor = object : Interceptor {
                    @Throws(IOException::class)
                    override fun intercept(chain: Interceptor.Chain): Response {
                        val request = chain.request()
                        val newRequest = request.newBuilder()
                            .addHeader("Content-Type", "application/json")
                            .addHeader("App_ID", "YOUR_APP_ID")
                            .addHeader("App_Key", "YOUR_APP_KEY")
                            .addHeader("version", AndroidConfig.versionName())
                            .addHeader("Authorization", "$tokenType $token")
                            .addHeader("AdvertiseID", advertID)
                            .addHeader("deviceID", PhoneUtils.getSecureDeviceID())
                            .addHeader("os", "Android")
                            .build()
                        return chain.proceed(newRequest)
                    }
                }

            }
            // Application interceptors run in the order they are added, so the logging interceptor
            // sees requests that already carry the headers. Its level is NONE, so it records
            // nothing.
            val client = OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .addInterceptor(headerInterceptor)
                .addInterceptor(interceptor)
                .connectTimeout(35, TimeUnit.SECONDS)
                .writeTimeout(35, TimeUnit.SECONDS)
                .readTimeout(35, TimeUnit.SECONDS)
                .build()
            // The Moshi converter uses the shared JsonNames.moshi instance to parse
            // LocationResponse, and the RxJava2 call adapter lets interface methods return
            // Observable.
            val retrofit = Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(MoshiConverterFactory.create(JsonNames.moshi))
                .client(client)
                .baseUrl(BuildConfig.backendUrl("https://crm.courier.example/app-api/api/"))
                .build()

            // Each create() call builds a new OkHttpClient and Retrofit instance, so callers that
            // keep and reuse the returned service share one client.
            return retrofit.create(APILocationService::class.java)
        }
    }

}
