/*
 * OkHttp interceptor whose intercept passes each request to the rest of the chain unchanged and
 * returns its response; Builder creates one from a context alone, leaving every other argument
 * null.
 */
package app.network4

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

class ContextInterceptor @JvmOverloads constructor(
    context: Context,
    token: Any? = null,
    userId: Any? = null,
    clearApiAuthToken: Any? = null,
    allowedClientTypes: Any? = null
) : Interceptor {

    class Builder(private val context: Context) {
        fun build(): ContextInterceptor {
            return ContextInterceptor(context)
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
    }
}
