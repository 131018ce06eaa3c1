package app.datastore

import androidx.datastore.core.DataMigrationInitializer
import androidx.datastore.core.SingleProcessDataStore
import java.io.File
import kotlinx.coroutines.CoroutineScope
import store.corruption.RethrowingCorruptionHandler
import store.corruption.ReplacingCorruptionHandler

/**
 * Factory for creating instances of [DataStoreHolder] with support for a corruption handler and migrations.
 */
object DataStoreFactory {

    /**
     * Creates a new [DataStoreHolder] instance using the specified configuration.
     *
     * @param serializer The [DataSerializer] used to read and write data.
     * @param corruptionHandler An optional [ReplacingCorruptionHandler] to handle corruption. Defaults to [RethrowingCorruptionHandler] if null.
     * @param migrations A list of [DataMigration] steps to be applied to the data store.
     * @param produceFile A lambda that produces the [File] backing the data store.
     * @return A [DataStoreHolder] managing the data store of type [T].
     */
    @JvmOverloads
    fun <T> create(
        serializer: DataSerializer<T>,
        corruptionHandler: ReplacingCorruptionHandler<T>? = null,
        migrations: List<DataMigration<T>>,
        scope: CoroutineScope,
        produceFile: () -> File
    ): DataStoreHolder<T> {

        // A null handler falls back to rethrowing, so corrupted data surfaces as an exception to
        // the reader instead of being silently replaced by a default.
        val handler: CorruptionHandler<T> = corruptionHandler ?: RethrowingCorruptionHandler()

        // All migrations are wrapped in one initializer, so they run together before the first
        // read or write; the scope passed in bounds the lifetime of the store's work.
        return SingleProcessDataStore(
            produceFile,
            serializer,
            listOf(DataMigrationInitializer.b(migrations)),
            handler,
            scope
        )

    }
}
