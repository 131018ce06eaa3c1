/*
 * Builds the main authenticated Retrofit APIService against BuildConfig.KeAppBaseURL. create()
 * reads the stored token and advertising ID once and bakes them into a header interceptor. That
 * interceptor is paired with a disk cache that is made on first use and then reused by every later
 * client from this module. Because the token is captured at build time, a service built earlier
 * keeps sending the old token until create() is called again.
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

class ApiModule {
    companion object {
        /**
         * Kept across create() calls so every client reuses one Cache object over the same
         * directory. It is only read or written under the class lock.
         */
        private var sharedCache: Cache? = null

        fun create(): APIService {
            val interceptor = HttpLoggingInterceptor()
            interceptor.level = HttpLoggingInterceptor.Level.NONE

            var token = ""
            var tokenType = ""

            // The !! checks turn a missing token response or a missing field into an exception.
            // The catch resets both values, so a token read before a failing type read is not sent
            // on its own.
            try {
                val tokenResponse = TokenManager.token()
                token = tokenResponse?.accessToken!!
                tokenType = tokenResponse?.tokenType!!

            } catch (e: Exception) {
                token = ""
                tokenType = ""
            }

            TokenManager.removeAdvertID()
            val advertiseID = TokenManager.getAdvertID()
            val interceptor_:Interceptor
            // isNullOrEmpty smart-casts advertiseID to a non-null String in this branch, which
            // addHeader needs. When there is no ID, the AdvertiseID header is left off.
            if(!advertiseID.isNullOrEmpty()){
                // Calls written inside the lambda, such as versionName() and getSecureDeviceID(),
                // run on each request. token, tokenType and advertiseID were fixed when create()
                // ran.
                interceptor_ = Interceptor { chain ->
                    val newRequest = chain.request().newBuilder()
                            .addHeader("Content-Type", "application/json")
                            .addHeader("App_ID", "YOUR_APP_ID")
                            .addHeader("App_Key", "YOUR_APP_KEY")
                            .addHeader("version", AndroidConfig.versionName())
                            .addHeader("Authorization", "$tokenType $token")
                            .addHeader("AdvertiseID",advertiseID)
                            .addHeader("deviceID",PhoneUtils.getSecureDeviceID())
                            .addHeader("os", "Android")
                            .build()
                    chain.proceed(newRequest)
                }
            }else{
                interceptor_ = Interceptor { chain ->
                    val newRequest = chain.request().newBuilder()
                            .addHeader("Content-Type", "application/json")
                            .addHeader("App_ID", "YOUR_APP_ID")
                            .addHeader("App_Key", "YOUR_APP_KEY")
                            .addHeader("version", AndroidConfig.versionName())
                            .addHeader("Authorization", "$tokenType $token")
                            .addHeader("deviceID",PhoneUtils.getSecureDeviceID())
                            .addHeader("os","Android")
                            .build()
                    chain.proceed(newRequest)
                }
            }


            val httpCacheDirectory = File(MainApplication.applicationContext().filesDir.absolutePath, "http-cache")
            // 50 * 1024 * 1024 is 52,428,800 bytes, which fits in an Int before toLong() widens
            // it.
            val cacheSize = (50 * 1024 * 1024).toLong()
            // The null check and the assignment share one lock, so two threads calling create() at
            // once still end up with a single Cache instance.
            val myCache = synchronized(ApiModule::class.java) {
                sharedCache ?: Cache(httpCacheDirectory, cacheSize).also { sharedCache = it }
            }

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
