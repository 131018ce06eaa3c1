/*
 * Builds a new Retrofit implementation of APIServiceKerryDashboard on every create call. The
 * access token and advertising ID are read once at build time and captured by the header
 * interceptor. A service built before a token change therefore keeps sending the old Authorization
 * value until create runs again. Requests pass the header interceptor and then a logging
 * interceptor. Every client shares one 20 MiB disk cache held in the companion object, and
 * responses are parsed with a shared Moshi instance into RxJava 2 Observables.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api

import kerry.express.th.mobile.tracking.BuildConfig
import java.io.File
import java.util.concurrent.TimeUnit

import kerry.express.th.mobile.tracking.api.pojo.otp.VerifyOtpResponse
import kerry.express.th.mobile.tracking.application.MainApplication
import kerry.express.th.mobile.tracking.utils.AndroidConfig
import kerry.express.th.mobile.tracking.utils.PhoneUtils
import kerry.express.th.mobile.tracking.utils.TokenManager

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import app.network.JsonNames

class ApiModuleKerryDashboard {

    companion object {
        /**
         * Created lazily under a lock in create and then reused, so every client built here goes
         * through a single Cache instance on the http-cache directory.
         */
        private var sharedCache: okhttp3.Cache? = null

        fun create() : APIServiceKerryDashboard{

            //Interceptors
            val parameterInterceptor = HttpLoggingInterceptor()
            // Level NONE makes this interceptor pass requests through without logging anything.
            parameterInterceptor.level = HttpLoggingInterceptor.Level.NONE

            var token = ""
            var type = ""
            // If no token is stored, or its accessToken or tokenType is null, the !! throws and
            // both values fall back to empty. For example, with accessToken set but tokenType
            // null, token is assigned first and then reset. Authorization is then built from two
            // empty strings, leaving only the separating space.
            try {
                val temp: VerifyOtpResponse? = TokenManager.token()
                token = temp?.accessToken!!
                type = temp!!.tokenType!!
            } catch (e: Exception) {
                type = ""
                token = ""
            }

            TokenManager.removeAdvertID()
            val advertID = TokenManager.getAdvertID()
            // The two interceptors differ only in the AdvertiseID header, which is added only when
            // getAdvertID returned a non-empty value when create ran.
            val headerInterceptor: Interceptor =
                    if (!advertID.isNullOrEmpty()) {
                        Interceptor {
                            val original = it.request()
                            // The version and deviceID values are looked up on each request, while
                            // type, token and advertID were captured when create ran.
                            val request = original.newBuilder()
                                    .addHeader("Content-Type", "application/json")
                                    .addHeader("App_ID", "YOUR_APP_ID")
                                    .addHeader("App_Key", "YOUR_APP_KEY")
                                    .addHeader("version", AndroidConfig.versionName())
                                    .addHeader("Authorization", "$type $token")
                                    .addHeader("AdvertiseID", advertID)
                                    .addHeader("deviceID", PhoneUtils.getSecureDeviceID())
                                    .addHeader("os", "Android")
                                    .build()
                            // proceed passes the rebuilt request to the next interceptor, the
                            // logging one, because interceptors run in the order they were added.
                            it.proceed(request)
                        }
                    } else {
                        Interceptor {
                            val original = it.request()
                            val request = original.newBuilder()
                                    .addHeader("Content-Type", "application/json")
                                    .addHeader("App_ID", "YOUR_APP_ID")
                                    .addHeader("App_Key", "YOUR_APP_KEY")
                                    .addHeader("version", AndroidConfig.versionName())
                                    .addHeader("Authorization", "$type $token")
                                    .addHeader("deviceID", PhoneUtils.getSecureDeviceID())
                                    .addHeader("os", "Android")
                                    .build()
                            it.proceed(request)
                        }
                    }

            //Cache
            val httpCacheDir = File(MainApplication.applicationContext().filesDir.absolutePath, "http-cache")
            // This is 20 * 1024 * 1024 = 20,971,520 bytes, the size OkHttp lets the cache reach
            // before it evicts entries.
            val cacheSize = (20 * 1024 * 1024).toLong() // 20 MiB
            // The lock makes concurrent create calls agree on one cache: the first caller creates
            // it and stores it in sharedCache, and later callers reuse it.
            val httpCache = synchronized(ApiModuleKerryDashboard::class.java) {
                sharedCache ?: okhttp3.Cache(httpCacheDir, cacheSize).also { sharedCache = it }
            }

            //Client
            val mClient = OkHttpClient.Builder()
                    .retryOnConnectionFailure(true)
                    .addInterceptor(headerInterceptor)
                    .addInterceptor(parameterInterceptor)
                    .connectTimeout(35, TimeUnit.SECONDS) // connect timeout
                    .writeTimeout(35, TimeUnit.SECONDS) // write timeout
                    .readTimeout(35, TimeUnit.SECONDS) // read timeout
                    .cache(httpCache)
                    .build()

            // Retrofit requires the base URL to end in a slash, or it throws. The URL used is
            // whatever BuildConfig.backendUrl returns for the given default.
            val retrofit = Retrofit.Builder()
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(MoshiConverterFactory.create(JsonNames.moshi))
                    .client(mClient)
                    .baseUrl(BuildConfig.backendUrl("https://crm.parcel.example/app-api/api/"))
                    .build()

            // Returns a proxy whose methods make the HTTP calls through mClient. Each create call
            // builds a new OkHttpClient and Retrofit, and they share only the cache.
            return retrofit.create(APIServiceKerryDashboard::class.java)
        }
    }
}
