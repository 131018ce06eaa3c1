/*
 * Gson reads and writes each field under the JSON key in its SerializedName annotation. Expose
 * marks all three fields for a Gson instance that is set to skip unmarked fields.
 */
package kerry.express.th.mobile.tracking.dao.booking_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Header of a booking request: member id, push registration id and language ("TH" or "EN").
 */
public class BookingInfoDao {

    @SerializedName("mid")
    @Expose
    private String mid;
    @SerializedName("reg_id")
    @Expose
    private String regId;
    /**
     * Holds the language code as plain text, with no check on its value.
     */
    @SerializedName("lng")
    @Expose
    private String lng;

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getRegId() {
        return regId;
    }

    public void setRegId(String regId) {
        this.regId = regId;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
