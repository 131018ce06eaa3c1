/*
 * Builds a CouponService whose requests carry app, version, device and authorization headers.
 * getService reads the cached OTP login result and advertising ID once, captures them in an
 * interceptor, and wires that into an OkHttp client with 35-second timeouts. Retrofit then uses
 * that client with RxJava2 and Moshi support. Each call builds a fresh client and service, so
 * credentials cached later only take effect on the next getService call.
 */
package loyalty.api

import kerry.express.th.mobile.tracking.BuildConfig
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import app.network.JsonNames
import app.util3.CacheCleaner
import kerry.express.th.mobile.tracking.utils.PhoneUtils
import kerry.express.th.mobile.tracking.utils.AndroidConfig
import kerry.express.th.mobile.tracking.api.pojo.otp.VerifyOtpResponse
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

class CouponServiceFactory {

    companion object {

        fun getService(): CouponService {
            val logInterceptor = HttpLoggingInterceptor()
            logInterceptor.level = HttpLoggingInterceptor.Level.NONE

            // If the cached OTP response or either field is null, the !! throws and the catch
            // resets both values to empty. The Authorization header then carries only the single
            // space between them.
            var verifyOtpData : VerifyOtpResponse? = null
            var accessToken: String = ""
            var tokenType: String = ""
            try {
                verifyOtpData = CacheCleaner.getVerifyOtpResponse()
                accessToken = verifyOtpData?.accessToken!!
                tokenType = verifyOtpData?.tokenType!!
            } catch (e: Exception) {
                accessToken = ""
                tokenType = ""
            }

            CacheCleaner.prepareAdvertiseId()
            val advertiseId = CacheCleaner.getAdvertiseId()

            // Runs on every request. With tokenType "Bearer" and accessToken "abc", the
            // Authorization value is "Bearer abc".
            val chUIDInterceptor = Interceptor { chain ->
                val requestBuilder = chain.request().newBuilder()
                    .addHeader("Content-Type", "application/json")
                    .addHeader("App_ID", "YOUR_APP_ID")
                    .addHeader("App_Key", "YOUR_APP_KEY")
                    .addHeader("version", AndroidConfig.versionName())
                    .addHeader("Authorization", "$tokenType $accessToken")
                // AdvertiseID is only sent when one is available
                if (advertiseId != null && advertiseId.length != 0) {
                    requestBuilder.addHeader("AdvertiseID", advertiseId)
                }
                val newRequest = requestBuilder
                    .addHeader("deviceID", PhoneUtils.getSecureDeviceID())
                    .addHeader("os", "Android")
                    .build()
                return@Interceptor chain.proceed(newRequest)
            }

            // The header interceptor is added before the logging one, so any logging sees the
            // added headers.
            val client = OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .addInterceptor(chUIDInterceptor)
                .addInterceptor(logInterceptor)
                .connectTimeout(35, TimeUnit.SECONDS)
                .writeTimeout(35, TimeUnit.SECONDS)
                .readTimeout(35, TimeUnit.SECONDS)
                .build()

            // RxJava2CallAdapterFactory is what lets the Observable-returning CouponService
            // methods work; the suspend template fetch does not need it.
            val retrofit = Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(MoshiConverterFactory.create(JsonNames.moshi))
                .client(client)
                .baseUrl(BuildConfig.backendUrl("https://crm.example/app-api/api/"))
                .build()
            return retrofit.create(CouponService::class.java)
        }
    }
}
