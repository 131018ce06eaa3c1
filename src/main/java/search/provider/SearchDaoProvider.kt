/*
 * Returns the recent-search DAO from the tracking Room database passed in. It keeps no state, so
 * each call asks the database again.
 */
package search.provider

import com.dalsarel.express.th.mobile.track_and_trace.core_database.modules_database.TrackingRoomDataBase
import com.dalsarel.express.th.mobile.track_and_trace.core_database.services.TrackingRecentSearchDao

class SearchDaoProvider {
  fun getSearchDao(trackingDataBase: TrackingRoomDataBase): TrackingRecentSearchDao {
    return trackingDataBase.trackingRecentSearchDao()
  }
}
