/*
 * Builds an APIService for the same base URL as ApiModule, but without an Authorization header.
 * Requests carry the JSON content type, app ID and key, version, device ID and OS, plus the
 * advertising ID when one is stored. Unlike ApiModule, each create() call opens its own Cache over
 * the http-cache directory in the app's files folder instead of reusing a shared one.
 */
package kerry.express.th.mobile.tracking.api

import kerry.express.th.mobile.tracking.BuildConfig
import java.io.File
import java.util.concurrent.TimeUnit

import kerry.express.th.mobile.tracking.application.MainApplication
import kerry.express.th.mobile.tracking.utils.AndroidConfig
import kerry.express.th.mobile.tracking.utils.PhoneUtils
import kerry.express.th.mobile.tracking.utils.TokenManager

import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import app.network.JsonNames

class ApiModuleNoToken {

    companion object {
        fun create(): APIService {
            val interceptor = HttpLoggingInterceptor()
            interceptor.level = HttpLoggingInterceptor.Level.NONE

            // The advertising ID is read once here and captured by the interceptor chosen below,
            // so a later change needs a new create().
            TokenManager.removeAdvertID()
            val advertiseID = TokenManager.getAdvertID()
            val interceptor_:Interceptor
            // addHeader takes a non-null value, and only in this branch is advertiseID smart-cast
            // to String. As a result, the AdvertiseID header is sent only when an ID exists.
            if(!advertiseID.isNullOrEmpty()){
                interceptor_ = Interceptor { chain ->
                    val newRequest = chain.request().newBuilder()
                            .addHeader("Content-Type", "application/json")
                            .addHeader("App_ID", "YOUR_APP_ID")
                            .addHeader("App_Key", "YOUR_APP_KEY")
                            .addHeader("version", AndroidConfig.versionName())
                            .addHeader("AdvertiseID",advertiseID)
                            .addHeader("deviceID",PhoneUtils.getSecureDeviceID())
                            .addHeader("os", "Android")
                            .build()
                    chain.proceed(newRequest)
                }
            }else{
                // getSecureDeviceID() and versionName() are inside the lambda, so they run on
                // every request.
                interceptor_ = Interceptor { chain ->
                    val newRequest = chain.request().newBuilder()
                        .addHeader("Content-Type", "application/json")
                        .addHeader("App_ID", "YOUR_APP_ID")
                        .addHeader("App_Key", "YOUR_APP_KEY")
                        .addHeader("version", AndroidConfig.versionName())
                        .addHeader("deviceID",PhoneUtils.getSecureDeviceID())
                        .addHeader("os","Android")
                        .build()
                    chain.proceed(newRequest)
                }
            }

            val httpCacheDirectory = File(MainApplication.applicationContext().filesDir.absolutePath, "http-cache")
            // 20 * 1024 * 1024 gives 20,971,520 bytes as the cache's maximum size.
            val cacheSize = (20 * 1024 * 1024).toLong()
            val myCache = Cache(httpCacheDirectory, cacheSize)
            // The header interceptor is added before the logging one, so it runs first. Both are
            // application interceptors, which run before the cache is consulted.
            val client = OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .addInterceptor(interceptor_)
                .addInterceptor(interceptor)
                .connectTimeout(35, TimeUnit.SECONDS)
                .writeTimeout(35, TimeUnit.SECONDS)
                .readTimeout(35, TimeUnit.SECONDS)
                .cache(myCache)
                .build()

            val retrofit = Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(MoshiConverterFactory.create(JsonNames.moshi))
                .client(client)
                .baseUrl(BuildConfig.KeAppBaseURL)
                .build()

            return retrofit.create(APIService::class.java)
        }
    }
}
