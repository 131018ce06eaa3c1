package app.database;

import dagger.internal.Preconditions;

import android.content.Context;

import com.dalsarel.express.th.mobile.track_and_trace.core_database.modules_database.TrackingRoomDataBase;

public final class TrackingDatabaseFactory {
    public static TrackingRoomDataBase buildDatabase(
            TrackingDatabaseProvider provider,
            Context context
    ) {
        // Builds the tracking database from the given provider's database and passes that result
        // through Preconditions.checkNotNullFromProvides before returning it. The context is handed straight to the provider.
        return Preconditions.checkNotNullFromProvides(provider.provideTrackingDatabase(context));
    }
}
