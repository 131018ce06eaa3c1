/*
 * Wraps a SearchLocationDetailDao under "info" for Gson to serialize; with only a setter, the
 * nested value is read back only through the JSON produced.
 */
package kerry.express.th.mobile.tracking.dao.master_location.search;

import com.google.gson.annotations.SerializedName;

public class SearchLocationDao {

    @SerializedName("info")
    SearchLocationDetailDao searchLocationDetailDao;

    public void setSearchLocationDetailDao(SearchLocationDetailDao searchLocationDetailDao) {
        this.searchLocationDetailDao = searchLocationDetailDao;
    }
}
