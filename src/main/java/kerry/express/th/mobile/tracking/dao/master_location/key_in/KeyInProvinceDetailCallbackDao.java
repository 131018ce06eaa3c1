package kerry.express.th.mobile.tracking.dao.master_location.key_in;

import com.google.gson.annotations.SerializedName;

/**
 * One item of a legacy KeApp reply, with the fields its callers use.
 */
public class KeyInProvinceDetailCallbackDao {

    @SerializedName("p_name")
    String pName;

    @SerializedName("p_id")
    String pId;

    public String getpName() {
        return pName;
    }

    public void setpName(String pName) {
        this.pName = pName;
    }

    public String getpId() {
        return pId;
    }

    public void setpId(String pId) {
        this.pId = pId;
    }
}
