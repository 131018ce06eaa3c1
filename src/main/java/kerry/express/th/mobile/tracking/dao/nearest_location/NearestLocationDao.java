/*
 * Gson model wrapping one NearestLocationDetailDao under the JSON key "info"; it has a setter but
 * no getter, so Gson reaches the field by reflection.
 */
package kerry.express.th.mobile.tracking.dao.nearest_location;

import com.google.gson.annotations.SerializedName;

public class NearestLocationDao {

    @SerializedName("info")
    NearestLocationDetailDao nearestLocationDetailDao;

    public void setNearestLocationDetailDao(NearestLocationDetailDao nearestLocationDetailDao) {
        this.nearestLocationDetailDao = nearestLocationDetailDao;
    }


}
