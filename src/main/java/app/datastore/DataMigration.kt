package app.datastore

/**
 * Represents a data migration step applied when a data store is initialized.
 *
 * Implementations define how old data is migrated to a new format, including
 * checks for whether a migration is needed and how to clean up after migration.
 *
 * @param T The type of data being migrated.
 */
interface DataMigration<T> {

    /**
     * Decides whether migrate runs for the given data; returning false skips this step so the
     * stored value passes through unchanged.
     */
    suspend fun shouldMigrate(currentData: T): Boolean

    /**
     * Defines a clean-up routine for this migration.
     */
    suspend fun cleanUp()

   /**
     * Performs the migration on the current data.
     *
     * @param currentData The existing data to transform.
     * @return The migrated data.
     */
    suspend fun migrate(currentData: T): T
}
