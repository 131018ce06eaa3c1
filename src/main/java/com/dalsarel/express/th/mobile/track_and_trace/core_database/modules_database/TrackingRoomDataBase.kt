/*
 * Provides one Room database per process for recent tracking searches, built lazily on the first
 * getDatabase call and cached in INSTANCE. The build uses the database name "tracking_database",
 * destructive migration and a callback. When the database file is first created, the callback
 * starts initDao on the IO dispatcher with the DAO. Only the scope passed to the first successful
 * getDatabase call is kept, and later scope arguments are ignored.
 */
package com.dalsarel.express.th.mobile.track_and_trace.core_database.modules_database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.dalsarel.express.th.mobile.track_and_trace.core_database.services.TrackingRecentSearchDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class TrackingRoomDataBase : RoomDatabase() {
    abstract fun trackingRecentSearchDao(): TrackingRecentSearchDao
    companion object {
        /**
         * Volatile makes the write inside the lock visible to threads that read INSTANCE on the
         * fast path without locking.
         */
        @Volatile
        private var INSTANCE: TrackingRoomDataBase? = null

        fun getDatabase(
            context: Context,
            scope: CoroutineScope
        ): TrackingRoomDataBase {
            val tempInstance = INSTANCE
            if (tempInstance != null) {
                return tempInstance
            }
            // Two threads can both pass the null check, so the lock serialises construction.
            // INSTANCE is re-checked inside, so a second caller reuses the instance already built.
            synchronized(this) {
                INSTANCE?.let { return it }
                // Using the application context means the cached database keeps no reference to a
                // shorter-lived context such as an Activity.
                val innerApplicationContext = context.applicationContext
                // If the schema version changes and no migration is given, destructive migration
                // drops and recreates the tables, so stored searches are lost.
                val instance =
                    Room.databaseBuilder(
                        innerApplicationContext,
                        TrackingRoomDataBase::class.java,
                        "tracking_database"
                    ).fallbackToDestructiveMigration().addCallback(
                        WordDatabaseCallback(
                            scope
                        )
                    ).build()
                INSTANCE = instance
                return instance
            }
        }

        private class WordDatabaseCallback(
            private val scope: CoroutineScope
        ) : RoomDatabase.Callback() {
            /**
             * Room calls this only when the database file is first created, not on later opens. If
             * INSTANCE is still null at that point, nothing is launched.
             */
            override fun onCreate(db: SupportSQLiteDatabase) {
                super.onCreate(db)
                INSTANCE?.let {
                    scope.launch(Dispatchers.IO) {
                        initDao(it.trackingRecentSearchDao())
                    }
                }
            }
        }

        fun initDao(trackingRecentSearchDao: TrackingRecentSearchDao) {
        }
    }
}
