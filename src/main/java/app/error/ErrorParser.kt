package app.error

import com.google.gson.Gson

/**
 * Any exception during parsing yields null, so callers must handle null.
 */
fun String.fromJson(): ErrorModel? {
    return try {
        Gson().fromJson(this, ErrorModel::class.java)
    } catch (_: Exception) {
        null
    }
}
