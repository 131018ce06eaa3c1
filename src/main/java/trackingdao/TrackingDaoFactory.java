/*
 * Static entry point that the DI component calls for the recent-search DAO. It asks
 * TrackingDaoModule and checks the result.
 */
package trackingdao;

import com.dalsarel.express.th.mobile.track_and_trace.core_database.modules_database.TrackingRoomDataBase;
import com.dalsarel.express.th.mobile.track_and_trace.core_database.services.TrackingRecentSearchDao;
import dagger.internal.Preconditions;

/** Factory of TrackingDaoModule's DAO binding, as the DI component calls it. */
public final class TrackingDaoFactory {
    private TrackingDaoFactory() {
    }

    /**
     * If the module returns null, checkNotNullFromProvides throws, so a missing DAO fails at
     * injection.
     */
    public static TrackingRecentSearchDao provideDao(TrackingDaoModule instance, TrackingRoomDataBase database) {
        return Preconditions.checkNotNullFromProvides(instance.provideDao(database));
    }
}
