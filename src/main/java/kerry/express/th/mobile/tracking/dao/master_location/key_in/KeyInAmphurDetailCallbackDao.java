/*
 * Gson fills one of these for each item in a reply, copying p_id, a_id and a_name into pId, aId
 * and aName. A key absent from the item leaves its field null.
 */
package kerry.express.th.mobile.tracking.dao.master_location.key_in;

import com.google.gson.annotations.SerializedName;

/**
 * One item of a legacy KeApp reply, with the fields its callers use.
 */
public class KeyInAmphurDetailCallbackDao {

    @SerializedName("p_id")
    String pId;

    @SerializedName("a_id")
    String aId;

    @SerializedName("a_name")
    String aName;

    /**
     * Accessor names keep the field's lowercase second letter, as in getpId.
     */
    public String getpId() {
        return pId;
    }

    public void setpId(String pId) {
        this.pId = pId;
    }

    public String getaId() {
        return aId;
    }

    public void setaId(String aId) {
        this.aId = aId;
    }

    public String getaName() {
        return aName;
    }

    public void setaName(String aName) {
        this.aName = aName;
    }
}
