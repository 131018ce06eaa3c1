/*
 * Builds a Retrofit client for HistoryApi each time the service is requested. It reads the saved
 * token and advertising ID, wraps them in a header interceptor, attaches a disk cache shared by
 * every client built here, and sets timeouts, retries and the JSON converter. The token and
 * advertising ID are read once per build and captured by the interceptor. A service obtained
 * before a login or token refresh therefore keeps sending the old values, so fetch a new one
 * afterwards. The accessors api, api(), getApi() and getService() each build a fresh client and
 * service.
 */
package app.network.dashboard

import kerry.express.th.mobile.tracking.BuildConfig
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import kerry.express.th.mobile.tracking.utils.AndroidConfig
import app.util3.CacheCleaner
import kerry.express.th.mobile.tracking.utils.PhoneUtils
import java.io.File
import java.util.concurrent.TimeUnit
import kerry.express.th.mobile.tracking.application.MainApplication
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.network.JsonNames

class HistoryApiProvider {

    companion object {
        /**
         * Held across calls so every client reuses one Cache on the http-cache directory, because
         * OkHttp expects a single Cache instance per directory.
         */
        private var sharedCache: Cache? = null

        fun createApiService(): HistoryApi {

            val logger = HttpLoggingInterceptor()
            logger.level = HttpLoggingInterceptor.Level.NONE

            var token = ""
            var tokenType = ""


            // If getToken returns null or either field is null, the !! throws and the catch resets
            // both values to empty. Requests then carry an Authorization header of a single space
            // instead of a value such as "Bearer abc".
            try {
                val tokenResponse = CacheCleaner.getToken()
                token = tokenResponse?.accessToken!!
                tokenType = tokenResponse.tokenType!!
            } catch (e: Exception) {
                token = ""
                tokenType = ""
            }

            CacheCleaner.clearAdvertisingId()
            var interceptorHeader: Interceptor? = null
            val advertisingId = CacheCleaner.getAdvertisingId()
            // Chooses the header set once per build: with a non-empty advertising ID, requests
            // also carry an AdvertiseID header; otherwise they carry only the base headers.
            if (!advertisingId.isNullOrEmpty()) {
                interceptorHeader = Interceptor { chain: Interceptor.Chain ->
                    addHeadersWithAdvertiseId(
                        tokenType,
                        token,
                        advertisingId,
                        chain
                    )
                }
            } else {
                interceptorHeader = Interceptor { chain: Interceptor.Chain ->
                    addHeaders(
                        tokenType,
                        token,
                        chain
                    )
                }
            }

            val client = File(
                MainApplication.getInstance().filesDir.absolutePath,
                "http-cache"
            )
            // 20 × 1024 × 1024 = 20,971,520 bytes, the most the disk cache holds before OkHttp
            // evicts entries.
            val size = (20 * 1024 * 1024).toLong()
            // Locks the companion so two threads building clients at once cannot both see null and
            // create two caches.
            val cache = synchronized(this) {
                sharedCache ?: Cache(client, size).also { sharedCache = it }
            }

            // The header interceptor is added before the logger, so the logger sees the headers it
            // adds. With the logger's level set to NONE, it logs nothing until that level is
            // raised.
            val okHttpClient: OkHttpClient = OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .addInterceptor(interceptorHeader)
                .addInterceptor(logger)
                .connectTimeout(35, TimeUnit.SECONDS)
                .readTimeout(35, TimeUnit.SECONDS)
                .writeTimeout(35, TimeUnit.SECONDS)
                .cache(cache)
                .build()

            val builder = Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(JsonNames.gson))
                .client(okHttpClient)
                .baseUrl(BuildConfig.backendUrl("https://backend.example/app-api/api/"))
                .build()

            return builder.create(HistoryApi::class.java)
        }

        /**
         * Copies the outgoing request and appends the app, version, auth, advertising and device
         * headers. Because addHeader appends, any header already on the request is kept alongside
         * the new one, not replaced.
         */
        private fun addHeadersWithAdvertiseId(
            tokenType: String,
            token: String,
            advertiseId: String,
            chain: Interceptor.Chain
        ): Response {

            val requestBuilder = chain.request().newBuilder()
                .addHeader("Content-Type", "application/json")
                .addHeader("App_ID", "YOUR_APP_ID")
                .addHeader("App_Key", "YOUR_APP_KEY")
                .addHeader("version", AndroidConfig.versionName())
            requestBuilder.addHeader("Authorization", "$tokenType $token")
                .addHeader("AdvertiseID", advertiseId)
                .addHeader("deviceID", PhoneUtils.getSecureDeviceID())
                .addHeader("os", "Android")

            return chain.proceed(requestBuilder.build())
        }

        /**
         * Same as addHeadersWithAdvertiseId but without the AdvertiseID header. The version and
         * device ID are read again on every request, unlike the token.
         */
        private fun addHeaders(
            tokenType: String,
            token: String,
            chain: Interceptor.Chain
        ): Response {

            val requestBuilder = chain.request().newBuilder()
            requestBuilder.addHeader("Content-Type", "application/json")
                .addHeader("App_ID", "YOUR_APP_ID")
                .addHeader("App_Key", "YOUR_APP_KEY")
                .addHeader("version", AndroidConfig.versionName())
            requestBuilder.addHeader("Authorization", "$tokenType $token")
                .addHeader("deviceID", PhoneUtils.getSecureDeviceID())
                .addHeader("os", "Android")

            return chain.proceed(requestBuilder.build())
        }

        // The service under the accessor names that its callers use.
        @get:JvmName("instanceValue")
        val instance get() = this
        @get:JvmName("apiValue")
        val api: HistoryApi get() = createApiService()
        fun api(): HistoryApi = createApiService()
        fun getApi(): HistoryApi = createApiService()
        fun getService(): HistoryApi = createApiService()
    }
}
