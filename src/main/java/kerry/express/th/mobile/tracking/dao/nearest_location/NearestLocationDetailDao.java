/*
 * Gson model of five string fields, each filled through its own setter and mapped to the JSON key
 * named in its annotation.
 */
package kerry.express.th.mobile.tracking.dao.nearest_location;

import com.google.gson.annotations.SerializedName;

public class NearestLocationDetailDao {
    @SerializedName("mid")
    String mid;

    @SerializedName("loc_type")
    String locType;

    /**
     * The coordinate values are held as strings, so Gson writes them as JSON strings rather than
     * numbers, and nothing here parses or range-checks them.
     */
    @SerializedName("cur_lat")
    String curLat;

    @SerializedName("cur_long")
    String curLong;

    @SerializedName("lng")
    String lng;

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setLocType(String locType) {
        this.locType = locType;
    }

    public void setCurLat(String curLat) {
        this.curLat = curLat;
    }

    public void setCurLong(String curLong) {
        this.curLong = curLong;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

}
