/*
 * Keeps values in named SharedPreferences files behind the PreferenceStore interface. Strings,
 * booleans, ints, longs and floats are stored as native entries, while any other object becomes a
 * JSON string through Moshi and is parsed back on read. Each write opens its own editor and
 * finishes with apply, which returns before the disk write ends. Reading a missing key gives the
 * type's zero value, or an object parsed from empty JSON.
 */
package app.storage

import android.content.Context
import android.content.SharedPreferences
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlin.reflect.KClass

/**
 * The PreferenceStore over SharedPreferences: each file is one SharedPreferences file, and
 * objects are kept as JSON strings. An object that was never saved reads back with its defaults.
 */
class SharePreferenceService(private val context: Context) : PreferenceStore {

    /**
     * KotlinJsonAdapterFactory lets Moshi build Kotlin classes by reflection, so constructor
     * defaults fill any property absent from the JSON.
     */
    private val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    private fun prefs(file: String): SharedPreferences =
        context.getSharedPreferences(file, Context.MODE_PRIVATE)

    override fun getString(file: String, key: String, defaultValue: String): String =
        prefs(file).getString(key, defaultValue) ?: defaultValue

    override fun remove(file: String, key: String) {
        prefs(file).edit().remove(key).apply()
    }

    override fun putBoolean(file: String, key: String, value: Boolean) {
        prefs(file).edit().putBoolean(key, value).apply()
    }

    override fun <T> put(file: String, key: String, value: T) {
        val editor = prefs(file).edit()
        when (value) {
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            null -> editor.remove(key)
            else -> {
                // The adapter comes from the value's runtime class, so a subclass is written with
                // its own properties.
                @Suppress("UNCHECKED_CAST")
                val adapter = moshi.adapter(value!!::class.java as Class<Any>)
                editor.putString(key, adapter.toJson(value))
            }
        }
        editor.apply()
    }

    override fun putString(file: String, key: String, value: String) {
        prefs(file).edit().putString(key, value).apply()
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> get(file: String, key: String, type: KClass<T>): T {
        val prefs = prefs(file)
        // A stored JSON null also falls back to parsing empty JSON; stored text that is not valid
        // JSON makes fromJson throw instead.
        return when (type) {
            String::class -> prefs.getString(key, "") as T
            Boolean::class -> prefs.getBoolean(key, false) as T
            Int::class -> prefs.getInt(key, 0) as T
            Long::class -> prefs.getLong(key, 0L) as T
            Float::class -> prefs.getFloat(key, 0f) as T
            else -> moshi.adapter(type.java).fromJson(prefs.getString(key, null) ?: EMPTY_OBJECT)
                ?: moshi.adapter(type.java).fromJson(EMPTY_OBJECT)!!
        }
    }

    companion object {
        private const val EMPTY_OBJECT = "{}"
    }
}
