/*
 * Adds the app's fixed headers, the caller's authorization, the advertising ID and the device ID
 * to each outgoing request, then passes the rebuilt request down the OkHttp chain.
 * ApiModuleKerryGift picks it over TokenInterceptor when an advertising ID is present.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.gift.api

import java.io.IOException

import kerry.express.th.mobile.tracking.utils.AndroidConfig
import kerry.express.th.mobile.tracking.utils.PhoneUtils

import kotlin.jvm.internal.Ref

import okhttp3.Interceptor
import okhttp3.Response

internal class AdvertiseIdInterceptor(private val tokenType: Ref.ObjectRef<String>, private val token: Ref.ObjectRef<String>, private val advertiseId: String) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
                .newBuilder()
                .addHeader("Content-Type", "application/json")
                .addHeader("App_ID", "YOUR_APP_ID")
                .addHeader("App_Key", "YOUR_APP_KEY")
                .addHeader("version", AndroidConfig.versionName())
                .addHeader("Authorization", tokenType.element + " " + token.element)
                .addHeader("AdvertiseID", advertiseId)
                .addHeader("deviceID", PhoneUtils.getSecureDeviceID())
                .addHeader("os", "Android")
                .build()

        return chain.proceed(request)
    }
}
