/*
 * Holds a parsed reply whose "info" array Gson maps into HistoryTrackingDetailDao entries.
 */
package kerry.express.th.mobile.tracking.dao.history.tracking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HistoryTrackingCallbackDao {

    @Expose
    @SerializedName("info")
    private List<HistoryTrackingDetailDao> info = new ArrayList<>();

    public List<HistoryTrackingDetailDao> getInfo() {
        return info;
    }

    public void setInfo(List<HistoryTrackingDetailDao> info) {
        this.info = info;
    }
}
