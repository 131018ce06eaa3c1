/*
 * Builds a TrackAndTraceApiService from the given OkHttpClient and converter factory through
 * RetrofitProvider, using the base URL returned by BuildConfig.backendUrl. Each call builds a new
 * Retrofit instance.
 */
package app.network.api

import kerry.express.th.mobile.tracking.BuildConfig
import retrofit2.Converter
import api.TrackAndTraceApiService
import app.network2.RetrofitProvider
import okhttp3.OkHttpClient

class ApiClientFactory {
    fun createKfApi(okHttp: OkHttpClient, gsonConverterFactory: Converter.Factory): TrackAndTraceApiService =
        RetrofitProvider(
            okHttp,
            gsonConverterFactory
        )
            .createRetrofit(BuildConfig.backendUrl("https://api.example/business-fm-api/"))
            .create(TrackAndTraceApiService::class.java)
}
