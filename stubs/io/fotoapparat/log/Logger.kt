// Stand-in for Fotoapparat (camera library, not served; this host has no camera): where the library logs.
package io.fotoapparat.log

import android.util.Log

interface Logger {
    fun log(message: String)
}

/** Logs to logcat under the tag "Fotoapparat". */
fun logcat(): Logger = object : Logger {
    override fun log(message: String) {
        Log.d("Fotoapparat", message)
    }
}

/** Logs nothing. */
fun none(): Logger = object : Logger {
    override fun log(message: String) {}
}
