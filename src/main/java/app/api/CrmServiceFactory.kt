/*
 * Builds Retrofit ApiService instances for the CRM backend, each on a fresh OkHttpClient.
 * createService reads the stored OTP verification response for the token and token type. It then
 * picks one of two header-adding interceptors, depending on whether an advertising id is present,
 * and places it ahead of logging and Chucker so both see the final headers. Every client shares
 * the lazily created disk cache httpCache. Each accessor below calls createService again, so every
 * access builds a new client and rereads the stored token.
 */
package app.api

import kerry.express.th.mobile.tracking.BuildConfig
import app.util3.CacheCleaner
import kerry.express.th.mobile.tracking.utils.PhoneUtils
import kerry.express.th.mobile.tracking.utils.AndroidConfig
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import app.network.JsonNames
import com.chuckerteam.chucker.api.ChuckerInterceptor
import kerry.express.th.mobile.tracking.application.MainApplication
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

class CrmServiceFactory {
    companion object {
        /**
         * Adds the shared header set plus AdvertiseID. version and deviceID are read on each
         * request, while the token values stay fixed by the closure that calls this. addHeader
         * appends, so a header the call already carries is sent twice rather than replaced.
         */
        private fun addHeadersWithAdvertiseId(
            tokenType: String,
            token: String,
            advertiseId: String,
            chain: Interceptor.Chain,
        ): Response {
            val original = chain.request()
            val requestBuilder = original.newBuilder()
                .addHeader("Content-Type", "application/json")
                .addHeader("App_ID", "YOUR_APP_ID")
                .addHeader("App_Key", "YOUR_APP_KEY")
                .addHeader("version", AndroidConfig.versionName())
                .addHeader("Authorization", "$tokenType $token")
                .addHeader("AdvertiseID", advertiseId)
                .addHeader("deviceID", PhoneUtils.getSecureDeviceID())
                .addHeader("os", "Android")
                .build()
            return chain.proceed(requestBuilder)
        }

        /**
         * Same headers as addHeadersWithAdvertiseId except AdvertiseID; used when no advertising
         * id is stored.
         */
        private fun addHeaders(
            tokenType: String,
            token: String,
            chain: Interceptor.Chain,
        ): Response {
            val original = chain.request()
            val requestBuilder = original.newBuilder()
                .addHeader("Content-Type", "application/json")
                .addHeader("App_ID", "YOUR_APP_ID")
                .addHeader("App_Key", "YOUR_APP_KEY")
                .addHeader("version", AndroidConfig.versionName())
                .addHeader("Authorization", "$tokenType $token")
                .addHeader("deviceID", PhoneUtils.getSecureDeviceID())
                .addHeader("os", "Android")
                .build()
            return chain.proceed(requestBuilder)
        }

        // One disk cache per process on the "http-cache" directory under filesDir, shared by the
        // clients built here and in GarlaNexServiceFactory.
        // 50L keeps the product in Long: 52,428,800 bytes.
        internal val httpCache: Cache by lazy {
            Cache(File(MainApplication.appContext.filesDir.absolutePath, "http-cache"), 50L * 1024 * 1024) // 50Mb
        }

        fun createService(): ApiService {
            val logger = HttpLoggingInterceptor()
            logger.level = HttpLoggingInterceptor.Level.NONE

            var token = ""
            var tokenType = ""
            // A missing response, or a null accessToken or tokenType, throws at the !! and lands
            // in the catch. Both values then stay empty, and Authorization goes out as a single
            // space. With type T and token x the header is "T x".
            try {
                val resData = CacheCleaner.storedVerifyOtpResponse()
                token = resData?.accessToken!!
                tokenType = resData.tokenType!!
            } catch (e: Exception) {
                token = ""
                tokenType = ""
            }
            // advertiseId is read after refresh. A null or empty id selects the interceptor
            // without the AdvertiseID header, and that choice holds for the life of this client.
            CacheCleaner.refresh()
            val advertiseId = CacheCleaner.advertiseId()

            val addAuthHeader = if (!advertiseId.isNullOrEmpty()) {
                Interceptor {
                    addHeadersWithAdvertiseId(tokenType, token, advertiseId, it)
                }
            } else {
                Interceptor {
                    addHeaders(tokenType, token, it)
                }
            }

            val cache = httpCache

            // Interceptors run in the order added, so the logger and Chucker see the request with
            // the headers already applied. Connect, read and write each time out after 35 seconds,
            // and failed connections are retried.
            val client = OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .addInterceptor(addAuthHeader)
                .addInterceptor(logger)
                .addInterceptor(ChuckerInterceptor.Builder(MainApplication.appContext).build())
                .connectTimeout(35, TimeUnit.SECONDS)
                .readTimeout(35, TimeUnit.SECONDS)
                .writeTimeout(35, TimeUnit.SECONDS)
                .cache(cache)
                .build()

            // Retrofit resolves relative endpoint paths against this base URL, and its trailing
            // slash makes those paths land under api/.
            return Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(JsonNames.gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .baseUrl(BuildConfig.backendUrl("https://crm.courier.example/app-api/api/"))
                .build().create(
                    ApiService::class.java
                )
        }

        // The service under the other accessor names that callers use.
        @get:JvmName("instanceValue")
        val instance get() = this
        /**
         * Apart from instance, which returns this companion, service and every function below call
         * createService on each access. Nothing is cached between callers, and a newly stored
         * token is picked up on the next access.
         */
        @get:JvmName("serviceValue")
        val service: ApiService get() = createService()
        @get:JvmName("apiServiceValue")
        val apiService: ApiService get() = createService()
        fun getInstance(): ApiService = createService()
        fun getService(): ApiService = createService()
        fun service(): ApiService = createService()
        fun getApiService(): ApiService = createService()
        fun apiService(): ApiService = createService()
        fun getApi(): ApiService = createService()
        fun api(): ApiService = createService()
        fun create(): ApiService = createService()
        fun crmService(): ApiService = createService()
        fun crmApi(): ApiService = createService()
        fun getCrmService(): ApiService = createService()
        fun getCrmServiceApi(): ApiService = createService()
    }
}
