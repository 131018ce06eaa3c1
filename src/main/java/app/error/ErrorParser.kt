package app.error

import com.google.gson.Gson

/**
 * Any exception during parsing yields null, so callers must handle null.
 */
fun String.fromJson(): ErrorDetails? {
    return try {
        Gson().fromJson(this, ErrorDetails::class.java)
    } catch (_: Exception) {
        null
    }
}

/**
 * Reads an error body in the ErrorDetails shape; null when it cannot be read.
 */
object ErrorParser {
    fun parse(json: String): ErrorDetails? = json.fromJson()
}
