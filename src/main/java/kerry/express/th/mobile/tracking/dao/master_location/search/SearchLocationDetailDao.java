/*
 * Carries four strings that Gson maps to the "mid", "ops_type", "lng" and "txt_search" keys of a
 * location search payload, nested under "info" by SearchLocationDao.
 */
package kerry.express.th.mobile.tracking.dao.master_location.search;

import com.google.gson.annotations.SerializedName;

public class SearchLocationDetailDao {

    /**
     * Each field stays null until set, and Gson omits null fields from its output by default.
     */
    @SerializedName("mid")
    String mid;

    @SerializedName("ops_type")
    String opsType;

    /**
     * Kept as a plain string and passed on as given; no format or range is checked here.
     */
    @SerializedName("lng")
    String lng;

    @SerializedName("txt_search")
    String txtSearch;


    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getOpsType() {
        return opsType;
    }

    public void setOpsType(String opsType) {
        this.opsType = opsType;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getTxtSearch() {
        return txtSearch;
    }

    public void setTxtSearch(String txtSearch) {
        this.txtSearch = txtSearch;
    }
}
