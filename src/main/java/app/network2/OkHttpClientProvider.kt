/*
 * Assembles the app's OkHttpClient from the injected header, auth and logging interceptors and
 * cache, adding Chucker, connection retry and 35-second timeouts.
 */
package app.network2

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerInterceptor
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

class OkHttpClientProvider(
    private val defaultRequestInterceptor: DefaultHeaderInterceptor,
    private val authenticationInterceptor: AuthTokenInterceptor,
    private val loggingInterceptor: HttpLoggingInterceptor,
    private val context: Context,
    private val cache: Cache,
) {

    /**
     * Each call builds a new client, but every client shares the same interceptor instances and
     * the same cache.
     */
    fun createClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // Interceptors run in the order they are added, so the logging and Chucker interceptors
        // see the default and Authorization headers set before them.
        builder.addInterceptor(defaultRequestInterceptor)
        builder.addInterceptor(authenticationInterceptor)
        builder.addInterceptor(loggingInterceptor)
        builder.addInterceptor(ChuckerInterceptor.Builder(context).build())
        builder.retryOnConnectionFailure(true)

        builder.connectTimeout(35, TimeUnit.SECONDS)
        builder.writeTimeout(35, TimeUnit.SECONDS)
        builder.readTimeout(35, TimeUnit.SECONDS)
        builder.cache(cache)

        return builder.build()
    }
}
