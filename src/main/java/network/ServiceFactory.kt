/*
 * Builds Retrofit service interfaces over a caller-supplied OkHttp client and converter factory.
 * Each call constructs a new RetrofitProvider and Retrofit instance; the two methods differ only
 * in base URL and in the interface they create.
 */
package network

import kerry.express.th.mobile.tracking.BuildConfig
import app.dravenix.ApiService
import dravenix.DraveNix
import retrofit2.Converter
import app.network2.RetrofitProvider
import okhttp3.OkHttpClient

object ServiceFactory {
    fun createGarlaNexApi(okHttp: OkHttpClient, gsonConverterFactory: Converter.Factory): ApiService {
        val provider = RetrofitProvider(okHttp, gsonConverterFactory)
        // The base URL is whatever BuildConfig.backendUrl returns for this string; Retrofit
        // rejects a base URL that lacks a trailing slash.
        val retrofit = provider.createRetrofit(BuildConfig.backendUrl("https://io.th.courier.example/garlanex-api/"))
        return retrofit.create(ApiService::class.java)
    }

    fun createCrmApi(okHttp: OkHttpClient, gsonConverterFactory: Converter.Factory): DraveNix {
        val provider = RetrofitProvider(okHttp, gsonConverterFactory)
        val retrofit = provider.createRetrofit(BuildConfig.KeAppBaseURL)
        return retrofit.create(DraveNix::class.java)
    }
}
