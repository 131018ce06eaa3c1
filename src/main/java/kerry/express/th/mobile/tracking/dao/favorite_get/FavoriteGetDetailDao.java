/*
 * Gson model of four private strings under the keys mid, lng, ops_type and txt_search, settable
 * only. Gson reaches private fields by reflection, and a field left unset stays null and is
 * dropped from default JSON output.
 */
package kerry.express.th.mobile.tracking.dao.favorite_get;

import com.google.gson.annotations.SerializedName;

public class FavoriteGetDetailDao {

    @SerializedName("mid")
    private String mid;
    @SerializedName("lng")
    private String lng;
    @SerializedName("ops_type")
    private String opsType;
    @SerializedName("txt_search")
    private String txtSearch;

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setOpsType(String opsType) {
        this.opsType = opsType;
    }

    public void setTxtSearch(String txtSearch) {
        this.txtSearch = txtSearch;
    }

}
