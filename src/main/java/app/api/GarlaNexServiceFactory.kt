/*
 * Builds Retrofit ApiService instances for the GarlaNex backend in the same way as
 * CrmServiceFactory. The steps are: read the stored OTP token, choose a header interceptor by
 * whether an advertising id exists, then add logging and Chucker with 35-second timeouts. Unlike
 * CrmServiceFactory, it routes HTTP log lines through logMessage to the Logger library. It also
 * uses CrmServiceFactory.httpCache, so both backends write to one disk cache. Every accessor calls
 * createService, so each access yields a new client carrying the token stored at that moment.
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
import com.orhanobut.logger.Logger
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Retrofit

class GarlaNexServiceFactory {
    companion object {

        /**
         * Chooses the log level by whether the whole message parses as a JSON object. A body like
         * {"id":1} goes to Logger.d, while a request line or a JSON array such as [1] throws
         * JSONException and goes to Logger.e. Exceptions of other types are not caught here.
         */
        private fun logMessage(message: String) {
            try {
                // Parsing only tells JSON messages apart from plain ones
                JSONObject(message)
                Logger.d(message)
            } catch (e: JSONException) {
                Logger.e(message)
            }

        }

        /**
         * Adds the common headers plus AdvertiseID. version and deviceID are fetched per request,
         * while token values come from the closure built in createService.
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
         * Variant without the AdvertiseID header, chosen when no advertising id is stored.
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

        fun createService(): ApiService {
            val logLevel = HttpLoggingInterceptor.Level.NONE

            // Each line this interceptor emits passes to logMessage instead of the default
            // platform logger.
            val logger = HttpLoggingInterceptor {
                logMessage(it)
            }
            logger.level = logLevel

            var token = ""
            var tokenType = ""
            // Any null in the stored response throws at the !! and is caught. Both values then
            // stay empty, so Authorization is sent as a single space.
            try {
                val resData = CacheCleaner.storedVerifyOtpResponse()
                token = resData?.accessToken!!
                tokenType = resData.tokenType!!
            } catch (e: Exception) {
                token = ""
                tokenType = ""
            }
            // advertiseId is read after refresh. A null or empty value selects addHeaders, and the
            // choice holds for the life of this client.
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

            // The one disk cache on the "http-cache" directory under filesDir, shared with
            // CrmServiceFactory.
            val cache = CrmServiceFactory.httpCache

            // Headers are added before the logger and Chucker run, so both record the final
            // request.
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

            // The base URL ends in a slash so relative endpoint paths resolve under garlanex-api/.
            val retrofit = Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(JsonNames.gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .baseUrl(BuildConfig.backendUrl("https://io.courier.example/garlanex-api/"))
                .build()

            return retrofit.create(ApiService::class.java)
        }

        // The service under the other accessor names that callers use.
        @get:JvmName("instanceValue")
        val instance get() = this
        /**
         * Apart from instance, which returns this companion, each accessor builds a new client
         * through createService.
         */
        @get:JvmName("serviceValue")
        val service: ApiService get() = createService()
        fun getService(): ApiService = createService()
        fun service(): ApiService = createService()
        fun getGarlaNexService(): ApiService = createService()
        fun garlaNexService(): ApiService = createService()
        fun garlaNexApi(): ApiService = createService()
        fun createApiService(): ApiService = createService()
    }
}
