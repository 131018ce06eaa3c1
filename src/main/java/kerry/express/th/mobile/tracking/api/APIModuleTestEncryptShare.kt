/*
 * Builds a Retrofit APIService whose OkHttp client adds only the app version and OS name to each
 * request, with no content type or app credentials. Its base URL is whatever
 * BuildConfig.backendUrl returns for a fixed test address. Each create() builds a new client and
 * Retrofit instance.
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

class APIModuleTestEncryptShare {
    companion object {
        fun create(): APIService {
            val interceptor = HttpLoggingInterceptor()
            interceptor.level = HttpLoggingInterceptor.Level.NONE

            // versionName() is called inside the lambda, so it is read for every request, not once
            // when create() runs.
            val header = Interceptor { chain ->
                val testTrackingRequest = chain.request().newBuilder()
                    .addHeader("version", AndroidConfig.versionName())
                    .addHeader("os","Android")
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

            // Retrofit rejects a base URL whose path does not end in a slash, so whatever
            // backendUrl returns must keep the trailing slash.
            val retrofit = Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(MoshiConverterFactory.create(JsonNames.moshi))
                .client(client)
                .baseUrl(BuildConfig.backendUrl("https://poc.example/track/api/"))
                .build()

            return retrofit.create(APIService::class.java)
        }
    }
}
