/*
 * Gson-mapped detail object serialized under the keys mid, reg_id, version and imei. It has only
 * setters, so callers write the values and the serializer is the only reader.
 */
package kerry.express.th.mobile.tracking.dao.ads;

import com.google.gson.annotations.SerializedName;

public class AdsDetailDao {

    @SerializedName("mid")
    String mid;

    /**
     * The JSON key is reg_id, while the Java field is regId.
     */
    @SerializedName("reg_id")
    String regId;

    @SerializedName("version")
    String version;

    @SerializedName("imei")
    String imei;

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setVersion(String version) {
        this.version = version;
    }


    public void setRegId(String regId) {
        this.regId = regId;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

}
