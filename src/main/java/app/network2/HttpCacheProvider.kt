/*
 * Creates an OkHttp disk cache in an http-cache folder under the app's internal files directory.
 */
package app.network2

import android.content.Context
import okhttp3.Cache
import java.io.File

class HttpCacheProvider(private val context: Context) {
    private val filePath = "http-cache"
    /**
     * 1024 * 1024 * 120 is 125,829,120 bytes, passed to Cache as a Long.
     */
    private val cacheSize = 1024 * 1024 * 120 // 120Mb

    fun createCache(): Cache {
        return Cache(File(context.filesDir.absolutePath, filePath), cacheSize.toLong())
    }
}
