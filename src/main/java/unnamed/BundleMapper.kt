/*
 * Copies a string-keyed map into an Android Bundle. Int, Long, Double, Float and String values
 * each go through their own typed put call.
 */
package unnamed

import android.os.Bundle

fun HashMap<String, Any>.toBundle(): Bundle {
    val bundle = Bundle()

    // Any other value type, such as a Boolean, throws and stops the conversion partway through.
    this.forEach { (key, value) ->
        when (value) {
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Double -> bundle.putDouble(key, value)
            is Float -> bundle.putFloat(key, value)
            is String -> bundle.putString(key, value)
            else -> throw IllegalArgumentException("Unsupported data type for key '$key'")
        }
    }

    return bundle
}
