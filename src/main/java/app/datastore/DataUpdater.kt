package app.datastore

/**
 * Interface for updating data asynchronously.
 *
 * @param T The type of data being updated.
 */
interface DataUpdater<T> {

    /**
     * Updates the data using the provided transformation function.
     *
     * @param transform A suspending lambda that applies transformations to the current data of type [T].
     * @return The updated data of type [T].
     */
    suspend fun updateData(transform:suspend T.() -> T): T
}
