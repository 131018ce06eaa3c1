/*
 * Builds Retrofit instances for any base URL, all sharing the one OkHttpClient and converter
 * factory given at construction.
 */
package network.retrofit

import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

class RetrofitFactory(
    private val okHttpClient: OkHttpClient,
    private val converterFactory: Converter.Factory,
) {
    /**
     * Retrofit's builder throws IllegalArgumentException if baseUrl is not a valid HTTP URL or its
     * path lacks a trailing slash.
     */
    fun createRetrofit(baseUrl: String): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(baseUrl)
            .addConverterFactory(converterFactory)
            .build()
    }
}
