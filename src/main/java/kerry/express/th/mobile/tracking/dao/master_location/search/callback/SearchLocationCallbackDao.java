/*
 * Maps a location search reply: a "sta" status object and an "info" array of
 * SearchLocationDetailCallbackDao results, both private and reached through the accessors.
 */
package kerry.express.th.mobile.tracking.dao.master_location.search.callback;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SearchLocationCallbackDao {

    /**
     * Null when the reply has no "sta" key.
     */
    @SerializedName("sta")
    private SearchLocationStatusCallbackDao sta;

    /**
     * Starts empty, so a reply without results yields an empty list, not null, unless a setter or
     * explicit JSON null replaces it.
     */
    @SerializedName("info")
    private List<SearchLocationDetailCallbackDao> info = new ArrayList<>();

    public SearchLocationStatusCallbackDao getSta() {
        return sta;
    }

    public void setSta(SearchLocationStatusCallbackDao sta) {
        this.sta = sta;
    }

    public List<SearchLocationDetailCallbackDao> getInfo() {
        return info;
    }

    public void setInfo(List<SearchLocationDetailCallbackDao> info) {
        this.info = info;
    }
}
