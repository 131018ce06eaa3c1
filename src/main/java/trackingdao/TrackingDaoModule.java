package trackingdao;

import com.dalsarel.express.th.mobile.track_and_trace.core_database.modules_database.TrackingRoomDataBase;
import com.dalsarel.express.th.mobile.track_and_trace.core_database.services.TrackingRecentSearchDao;

/**
 * Module of the DI component (app/injection/DaggerViewModelComponent): hands out the recent-search
 * DAO of the tracking database.
 */
public final class TrackingDaoModule {
    public TrackingRecentSearchDao provideDao(TrackingRoomDataBase database) {
        return database.trackingRecentSearchDao();
    }
}
