/*
 * Builds a Retrofit APIService for the OTP service base URL held in BuildConfig. Its OkHttp client
 * adds a JSON content type, an app ID and key pair, the app version and the OS name to each
 * request. Every create() call builds a fresh interceptor, client and Retrofit instance, so no
 * client is shared between calls.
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

class APIModuleOTP {
    companion object {
        fun create(): APIService {
            val interceptor = HttpLoggingInterceptor()
            // With NONE, the logging interceptor passes traffic through without writing anything.
            // It stays in the chain, so raising the level is enough to see requests.
            interceptor.level = HttpLoggingInterceptor.Level.NONE

            val header = Interceptor { chain ->
                val otpRequest = chain.request().newBuilder()
                    .addHeader("Content-Type", "application/json")
                    .addHeader("AppID", "YOUR_OTP_APP_ID")
                    .addHeader("AppKey", "YOUR_OTP_APP_KEY")
                    .addHeader("version", AndroidConfig.versionName())
                    .addHeader("os", "Android")
                    .build()
                chain.proceed(otpRequest)
            }

            // Each 35-second limit covers its own phase, so one call can run longer than 35
            // seconds in total. The header interceptor is added first, so it runs before logging.
            val client = OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .addInterceptor(header)
                .addInterceptor(interceptor)
                .connectTimeout(35, TimeUnit.SECONDS)
                .writeTimeout(35, TimeUnit.SECONDS)
                .readTimeout(35, TimeUnit.SECONDS)
                .build()

            val retrofit = Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(MoshiConverterFactory.create(JsonNames.moshi))
                .client(client)
                .baseUrl(BuildConfig.KeAppOtpService)
                .build()

            return retrofit.create(APIService::class.java)
        }
    }
}
