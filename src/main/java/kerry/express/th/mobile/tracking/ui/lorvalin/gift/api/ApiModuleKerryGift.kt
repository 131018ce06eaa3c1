/*
 * Builds a coupon service client. It snapshots the stored token, picks a header interceptor by
 * whether an advertising ID is available, and wires OkHttp, Moshi and the RxJava2 adapter into
 * Retrofit. Each create call builds a new client carrying the token stored at that moment, so a
 * client made before the token changes keeps the old values.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.gift.api

import kerry.express.th.mobile.tracking.BuildConfig
import java.util.concurrent.TimeUnit

import kerry.express.th.mobile.tracking.utils.TokenManager

import kotlin.jvm.internal.Ref

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import app.network.JsonNames

class ApiModuleKerryGift {
    companion object {
        fun create(): APIServiceKerryGift {
            val httpLoggingInterceptor = HttpLoggingInterceptor()
            httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.NONE

            // These mutable holders are shared with the chosen interceptor, which reads their
            // contents on each request rather than copying them at construction.
            val tokenType = Ref.ObjectRef<String>()
            tokenType.element = ""

            val token = Ref.ObjectRef<String>()
            token.element = ""

            // A null token leaves both values empty. A null field makes !! throw, and the catch
            // then resets both, so a half-set pair, such as a token with no type, is never sent.
            try {
                TokenManager.token()?.let {
                    token.element = it.accessToken!!
                    tokenType.element = it.tokenType!!
                }
            } catch (e: Exception) {
                token.element = ""
                tokenType.element = ""
            }

            TokenManager.removeAdvertID()
            val advertiseId = TokenManager.getAdvertID()

            // A null or empty ID falls back to TokenInterceptor, which sends the same headers
            // minus AdvertiseID.
            val headerInterceptor = if (advertiseId.isNullOrEmpty()) {
                TokenInterceptor(tokenType, token)
            } else {
                AdvertiseIdInterceptor(tokenType, token, advertiseId)
            }

            // The header interceptor is added before the logger, so any logging sees the added
            // headers. The connect, write and read timeouts are each 35 seconds.
            val okHttpClient = OkHttpClient.Builder()
                    .retryOnConnectionFailure(true)
                    .addInterceptor(headerInterceptor)
                    .addInterceptor(httpLoggingInterceptor)
                    .connectTimeout(35, TimeUnit.SECONDS)
                    .writeTimeout(35, TimeUnit.SECONDS)
                    .readTimeout(35, TimeUnit.SECONDS)
                    .build()

            val retrofit = Retrofit.Builder()
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(MoshiConverterFactory.create(JsonNames.moshi))
                    .client(okHttpClient)
                    .baseUrl(BuildConfig.backendUrl("https://loyalty.example/app-api/api/"))
                    .build()


            return retrofit.create(APIServiceKerryGift::class.java)
        }
    }
}
