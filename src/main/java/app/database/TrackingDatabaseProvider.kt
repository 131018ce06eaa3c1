package app.database

import android.content.Context
import com.dalsarel.express.th.mobile.track_and_trace.core_database.modules_database.TrackingRoomDataBase
import jobs.JobFactory
import kotlinx.coroutines.h_2

class TrackingDatabaseProvider {
    /**
     * Every call asks getInstance for the database, passing a scope built from a freshly created
     * job.
     */
    fun provideDatabase(context: Context): TrackingRoomDataBase =
        TrackingRoomDataBase.getInstance(context, h_2.a(JobFactory.createJob()))
}
