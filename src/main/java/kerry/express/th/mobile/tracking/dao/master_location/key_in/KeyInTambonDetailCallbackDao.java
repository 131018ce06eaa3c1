/*
 * Gson fills one of these for each item in a reply, copying d_name, d_id and zip into dName, dId
 * and zip. An absent key leaves its field null.
 */
package kerry.express.th.mobile.tracking.dao.master_location.key_in;

import com.google.gson.annotations.SerializedName;

/**
 * One item of a legacy KeApp reply, with the fields its callers use.
 */
public class KeyInTambonDetailCallbackDao {

    @SerializedName("d_name")
    String dName;

    @SerializedName("d_id")
    String dId;

    @SerializedName("zip")
    String zip;

    public String getdName() {
        return dName;
    }

    public void setdName(String dName) {
        this.dName = dName;
    }

    public String getdId() {
        return dId;
    }

    public void setdId(String dId) {
        this.dId = dId;
    }

    /**
     * zip is text, so it reads a JSON string or number unchanged.
     */
    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }
}
