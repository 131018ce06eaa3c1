/*
 * Builds an ApiService for the OTP backend, with its base URL taken from
 * BuildConfig.KeAppOtpService. Its one interceptor adds fixed app credentials plus version and os
 * headers. It adds no Authorization, device or advertising headers, so it reads no stored token.
 * Unlike the other factories, it sets no disk cache and no Chucker interceptor.
 */
package app.api

import kerry.express.th.mobile.tracking.BuildConfig
import kerry.express.th.mobile.tracking.utils.AndroidConfig
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import app.network.JsonNames
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

class OtpServiceFactory {
    companion object {
        /**
         * Header names here are AppID and AppKey, without the underscores the other factories use.
         * version is read per request.
         */
        private fun addHeaders(chain: Interceptor.Chain): Response {
            val requestBuilder = chain.request().newBuilder()
                .addHeader("Content-Type", "application/json")
                .addHeader("AppID", "YOUR_OTP_APP_ID")
                .addHeader("AppKey", "YOUR_OTP_APP_KEY")
                .addHeader("version", AndroidConfig.versionName())
                .addHeader("os", "Android")
                .build()
            return chain.proceed(requestBuilder)
        }

        fun createService(): ApiService {
            val logger = HttpLoggingInterceptor()
            logger.level = HttpLoggingInterceptor.Level.NONE

            val addAuthHeader = Interceptor {
                addHeaders(it)
            }

            // Same retry setting and 35-second timeouts as the other factories.
            val client = OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .addInterceptor(addAuthHeader)
                .addInterceptor(logger)
                .connectTimeout(35, TimeUnit.SECONDS)
                .readTimeout(35, TimeUnit.SECONDS)
                .writeTimeout(35, TimeUnit.SECONDS)
                .build()

            val retrofit = Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(JsonNames.gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .baseUrl(BuildConfig.KeAppOtpService)
                .build()

            return retrofit.create(ApiService::class.java)
        }

        // The service under the other accessor names that callers use.
        @get:JvmName("instanceValue")
        val instance get() = this
        /**
         * Both functions build a new client on every call, while instance returns the companion.
         */
        fun getService(): ApiService = createService()
        fun getApi(): ApiService = createService()
    }
}
