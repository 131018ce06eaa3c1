/*
 * Adds the app's fixed headers, the caller's authorization and the device ID to each outgoing
 * request, then passes the rebuilt request down the OkHttp chain. It is used when no advertising
 * ID is available and otherwise matches AdvertiseIdInterceptor.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.gift.api

import java.io.IOException

import kerry.express.th.mobile.tracking.utils.AndroidConfig
import kerry.express.th.mobile.tracking.utils.PhoneUtils

import kotlin.jvm.internal.Ref

import okhttp3.Interceptor
import okhttp3.Response

internal class TokenInterceptor(private val tokenType: Ref.ObjectRef<String>, private val token: Ref.ObjectRef<String>) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
                .newBuilder()
                .addHeader("Content-Type", "application/json")
                .addHeader("App_ID", "YOUR_APP_ID")
                .addHeader("App_Key", "YOUR_APP_KEY")
                .addHeader("version", AndroidConfig.versionName())
                .addHeader("Authorization", tokenType.element + " " + token.element)
                .addHeader("deviceID", PhoneUtils.getSecureDeviceID())
                .addHeader("os", "Android")
                .build()

        return chain.proceed(request)
    }
}
