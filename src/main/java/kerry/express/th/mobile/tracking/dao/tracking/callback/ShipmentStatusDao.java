/*
 * Gson model of one status entry with six string fields bound to JSON keys such as "s_code" and
 * "s_date"; TrackingCallbackDao holds a list of these entries.
 */
package kerry.express.th.mobile.tracking.dao.tracking.callback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShipmentStatusDao {

    /**
     * indx is kept as a string, so sorting entries by it compares text, and "10" sorts before "9"
     * unless the values are converted first.
     */
    @Expose
    @SerializedName("indx")
    private String indx;
    @Expose
    @SerializedName("s_code")
    private String sCode;
    /**
     * sDate and sTime come from separate keys and are not combined or parsed here; a key missing
     * from the JSON leaves its field null.
     */
    @Expose
    @SerializedName("s_date")
    private String sDate;
    @Expose
    @SerializedName("s_time")
    private String sTime;
    @Expose
    @SerializedName("s_desc")
    private String sDesc;
    @Expose
    @SerializedName("loc")
    private String loc;

    public String getIndx() {
        return indx;
    }

    public void setIndx(String indx) {
        this.indx = indx;
    }

    public String getSCode() {
        return sCode;
    }

    public void setSCode(String sCode) {
        this.sCode = sCode;
    }

    public String getSDate() {
        return sDate;
    }

    public void setSDate(String sDate) {
        this.sDate = sDate;
    }

    public String getSTime() {
        return sTime;
    }

    public void setSTime(String sTime) {
        this.sTime = sTime;
    }

    public String getSDesc() {
        return sDesc;
    }

    public void setSDesc(String sDesc) {
        this.sDesc = sDesc;
    }

    public String getLoc() {
        return loc;
    }

    public void setLoc(String loc) {
        this.loc = loc;
    }

}
