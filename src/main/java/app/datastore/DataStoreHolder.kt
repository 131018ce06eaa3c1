package app.datastore

import kotlinx.coroutines.flow.Flow

/**
 * Holds and provides access to a typed [androidx.datastore] instance.
 *
 * @param T The type of the data being stored.
 */
interface DataStoreHolder<T> {

    /**
     * A [Flow] that emits a new [T] item whenever the data changes.
     */
    val data: Flow<T>

    /**
     * Atomically updates the data store using the provided transformation.
     *
     * @param transform A suspending function that receives the current value of type [T]
     * and returns the updated value.
     * @return The updated value after applying [transform].
     */
    suspend fun updateData(transform: suspend T.() -> T): T
}
