/*
 * Copies each request, adds content-type, default app id and key, app version, Android ID and OS
 * headers, then proceeds; AppHeaderInterceptor overrides intercept with its own set.
 */
package app.network2

import android.annotation.SuppressLint
import app.util2.DeviceInfoUtils
import okhttp3.Interceptor

open class DefaultHeaderInterceptor(private val deviceInfoUtils: DeviceInfoUtils) : Interceptor {

    @SuppressLint("HardwareIds")
    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        val builder = chain.request().newBuilder()
        builder.addHeader("Content-Type", "application/json")
        builder.addHeader("appId", "<DEFAULT_APP_ID>")
        builder.addHeader("appKey", "<DEFAULT_APP_KEY>")
        // orEmpty turns a null version name or Android ID into an empty value, so the header is
        // still added rather than skipped.
        builder.addHeader("version", deviceInfoUtils.getAppVersionName().orEmpty())

        builder.addHeader("deviceID", deviceInfoUtils.getAndroidId().orEmpty())

        builder.addHeader("os", "Android")

        return chain.proceed(builder.build())
    }
}
