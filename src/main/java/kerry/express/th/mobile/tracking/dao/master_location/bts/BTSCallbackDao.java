/*
 * Holds a parsed reply whose "info" array Gson maps into BTSDetailCallbackDao entries.
 */
package kerry.express.th.mobile.tracking.dao.master_location.bts;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BTSCallbackDao {

    /**
     * Starts empty, so the getter yields an empty list, not null, when "info" is absent.
     */
    @SerializedName("info")
    List<BTSDetailCallbackDao> info = new ArrayList<>();

    public List<BTSDetailCallbackDao> getInfo() {
        return info;
    }

    public void setInfo(List<BTSDetailCallbackDao> info) {
        this.info = info;
    }
}
