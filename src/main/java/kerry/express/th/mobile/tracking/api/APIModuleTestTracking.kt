/*
 * Builds a Retrofit APIService for a test tracking endpoint resolved through
 * BuildConfig.backendUrl. It sends the same headers as the OTP module: JSON content type, app ID
 * and key, app version and OS. Each create() call returns a service backed by its own new OkHttp
 * client, with no cache and silent logging.
 */
package kerry.express.th.mobile.tracking.api

import kerry.express.th.mobile.tracking.BuildConfig
import java.util.concurrent.TimeUnit

import kerry.express.th.mobile.tracking.utils.AndroidConfig

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import app.network.JsonNames

class APIModuleTestTracking {
    companion object {
        fun create() : APIService {
            val interceptor = HttpLoggingInterceptor()
            interceptor.level = HttpLoggingInterceptor.Level.NONE

            // addHeader appends, so a request that already carries one of these names gains a
            // second value instead of having it replaced.
            val header = Interceptor { chain ->
                val testTrackingRequest = chain.request().newBuilder()
                    .addHeader("Content-Type", "application/json")
                    .addHeader("AppID", "YOUR_OTP_APP_ID")
                    .addHeader("AppKey", "YOUR_OTP_APP_KEY")
                    .addHeader("version", AndroidConfig.versionName())
                    .addHeader("os", "Android")
                    .build()
                chain.proceed(testTrackingRequest)
            }

            val client = OkHttpClient.Builder()
                    .retryOnConnectionFailure(true)
                    .addInterceptor(header)
                    .addInterceptor(interceptor)
                    .connectTimeout(35, TimeUnit.SECONDS)
                    .writeTimeout(35, TimeUnit.SECONDS)
                    .readTimeout(35, TimeUnit.SECONDS)
                    .build()

            // RxJava2CallAdapterFactory.create() runs calls synchronously on whichever thread
            // subscribes, so callers choose the scheduler.
            val retrofit = Retrofit.Builder()
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(MoshiConverterFactory.create(JsonNames.moshi))
                    .client(client)
                    .baseUrl(BuildConfig.backendUrl("http://10.112.21.142:80/keapp-api/api/"))
                    .build()

            return retrofit.create(APIService::class.java)
        }
    }
}
