package kerry.express.th.mobile.tracking.dao.master_location.bts;

import com.google.gson.annotations.SerializedName;

/**
 * One item of a legacy KeApp reply, with the fields its callers use.
 */
public class BTSDetailCallbackDao {

    @SerializedName("location_name")
    String locationName;

    @SerializedName("location_id")
    String locationId;

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }
}
