package app.database

import android.content.Context
import com.dalsarel.express.th.mobile.track_and_trace.core_database.modules_database.TrackingRoomDataBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class TrackingDatabaseProvider {
    /**
     * Every call asks getDatabase for the database, passing a scope built from a freshly created
     * job.
     */
    fun provideTrackingDatabase(context: Context): TrackingRoomDataBase =
        TrackingRoomDataBase.getDatabase(context, CoroutineScope(Job()))
}
