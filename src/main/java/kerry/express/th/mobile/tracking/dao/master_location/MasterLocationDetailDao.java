/*
 * Request detail that Gson writes as JSON, with each field under the key in its SerializedName
 * annotation. With default Gson settings null fields are not written, so only the keys that were
 * set are sent.
 */
package kerry.express.th.mobile.tracking.dao.master_location;

import com.google.gson.annotations.SerializedName;

/**
 * Detail of a legacy KeApp request, with the fields its callers use.
 */
public class MasterLocationDetailDao {

    @SerializedName("mid")
    String mid;

    @SerializedName("lng")
    String lng;

    @SerializedName("loc_type")
    String locType;

    @SerializedName("ops_type")
    String opsType;

    /**
     * pId and aId go out as p_id and a_id; their accessors are named getpId and getaId, with a
     * lowercase letter after get.
     */
    @SerializedName("p_id")
    String pId;

    @SerializedName("a_id")
    String aId;

    /**
     * zip is text, so a leading zero is kept.
     */
    @SerializedName("zip")
    String zip;

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLocType() {
        return locType;
    }

    public void setLocType(String locType) {
        this.locType = locType;
    }

    public String getOpsType() {
        return opsType;
    }

    public void setOpsType(String opsType) {
        this.opsType = opsType;
    }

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

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }
}
