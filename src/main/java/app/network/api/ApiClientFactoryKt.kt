package app.network.api

import kerry.express.th.mobile.tracking.BuildConfig
import Im.i_2
import api.TrackAndTraceApiService
import app.network2.RetrofitProvider as ApiServiceBuilder
import okhttp3.OkHttpClient

class ApiClientFactory {
    /**
     * Every service made here uses one fixed base URL and shares the given OkHttp client and
     * converter.
     */
    fun createKfApi(okHttp: OkHttpClient, gsonConverterFactory: i_2.a_2): TrackAndTraceApiService =
        ApiServiceBuilder(
            okHttp,
            gsonConverterFactory
        )
            .createRetrofit(BuildConfig.backendUrl("https://api.example/business-fm-api/"))
            .create(TrackAndTraceApiService::class.java)
}
