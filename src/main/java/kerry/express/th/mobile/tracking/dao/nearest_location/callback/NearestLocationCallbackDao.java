/*
 * Gson model holding the list of NearestLocationDetailCallbackDao entries read from the JSON key
 * "info".
 */
package kerry.express.th.mobile.tracking.dao.nearest_location.callback;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class NearestLocationCallbackDao{

    /**
     * Starts as an empty list, so a response without "info" yields an empty list rather than null,
     * though setInfo can still replace it with null.
     */
    @SerializedName("info")
    private List<NearestLocationDetailCallbackDao> info = new ArrayList<>();

    public List<NearestLocationDetailCallbackDao> getInfo() {
        return info;
    }

    public void setInfo(List<NearestLocationDetailCallbackDao> info) {
        this.info = info;
    }

}
