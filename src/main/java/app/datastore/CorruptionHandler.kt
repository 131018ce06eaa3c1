package app.datastore

import androidx.datastore.core.CorruptionException

/**
 * Interface for handling corruption scenarios when using DataStore.
 *
 * @param T The type of the data being stored and handled.
 */
interface CorruptionHandler<T> {

    /**
     * Defines how to handle a [CorruptionException].
     *
     * @param ex The [CorruptionException] representing the corruption scenario.
     * @return The value of type [T] to use in case of corruption.
     */
    suspend fun handle(ex: CorruptionException): T
}
