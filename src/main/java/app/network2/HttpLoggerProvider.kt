/*
 * Builds an HTTP logging interceptor that sends each line to Logger, pretty-printed when the line
 * is a JSON object.
 */
package app.network2

import com.orhanobut.logger.Logger
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONException
import org.json.JSONObject

class HttpLoggerProvider {


    private fun logMessage(message: String) {
        try {
            // The parse only tests the text and its result is discarded; a JSON array or plain
            // text throws and falls back to Logger.d.
            JSONObject(message)
            Logger.json(message)
        } catch (e: JSONException) {
            Logger.d(message)
        }
    }

    fun createLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor { message -> logMessage(message) }
    }
}
