/*
 * Builds a Retrofit instance for a given base URL on top of a shared OkHttpClient and converter
 * factory.
 */
package app.network2

import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

class RetrofitProvider(private val okHttpClient: OkHttpClient,  private val converterFactory: Converter.Factory) {
    fun createRetrofit(baseUrl : String) : Retrofit {
        val builder = Retrofit.Builder()
        builder.client(okHttpClient)
        builder.baseUrl(baseUrl)
        builder.addConverterFactory(converterFactory)

        return builder.build()
    }
}
