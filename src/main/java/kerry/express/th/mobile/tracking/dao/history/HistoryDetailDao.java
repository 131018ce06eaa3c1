/*
 * Holds the strings mid and lng under matching JSON keys. Both are settable only, and Gson omits
 * either one while it is null.
 */
package kerry.express.th.mobile.tracking.dao.history;

import com.google.gson.annotations.SerializedName;

public class HistoryDetailDao {

    @SerializedName("mid")
    String mid;
    @SerializedName("lng")
    String lng;

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
