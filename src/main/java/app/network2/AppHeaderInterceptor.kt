/*
 * Adds JSON, app-identity, version, device and OS headers to each outgoing request and passes the
 * rebuilt request down the chain.
 */
package app.network2

import app.util2.DeviceInfoUtils
import okhttp3.Interceptor

class AppHeaderInterceptor(private val deviceInfoUtils: DeviceInfoUtils) : DefaultHeaderInterceptor(deviceInfoUtils) {

    /**
     * Because super.intercept is not called, the parent's appId and appKey values are not sent;
     * only the headers below are added.
     */
    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        val builder = chain.request().newBuilder()
        builder.addHeader("Content-Type", "application/json")
        builder.addHeader("AppId", "<APP_ID>")
        builder.addHeader("AppKey", "<APP_KEY>")
        builder.addHeader("version", deviceInfoUtils.getAppVersionName().orEmpty())

        builder.addHeader("deviceID", deviceInfoUtils.getAndroidId().orEmpty())

        builder.addHeader("os", "Android")

        return chain.proceed(builder.build())
    }
}
