/*
 * Key-value preference storage in which every read and write names both a file and a key; each
 * read takes a default value or a type.
 */
package app.storage

import kotlin.reflect.KClass

interface PreferenceStore {

    fun getString(file: String, key: String, defaultValue : String): String

    fun remove(file: String, key : String)

    fun putBoolean(file: String, key: String, value: Boolean)

    fun <T> put(file: String, key: String, value: T)

    fun putString(file: String, key: String, value: String)

    fun <T : Any> get(file: String, key: String, type: KClass<T>): T
}
