/*
 * Returns the comma-split values of the first given camera parameter key that is set, else an
 * empty list.
 */
package app.camera3

import android.hardware.Camera

fun Camera.Parameters.findFirstParameterList(keys: List<String>): List<String> {
    return keys.firstNotNullOfOrNull(this::splitParameterValues) ?: emptyList()
}

private fun Camera.Parameters.splitParameterValues(key: String): List<String>? =
    get(key)?.split(",")
