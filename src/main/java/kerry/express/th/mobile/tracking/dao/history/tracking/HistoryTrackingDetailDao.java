/*
 * Gson reads each field from the JSON key in its SerializedName annotation and leaves it null if
 * the key is absent. conNo and statusCode have setters. statusDesc, statusDate and rName are
 * read-only and are filled by parsing.
 */
package kerry.express.th.mobile.tracking.dao.history.tracking;

import com.google.gson.annotations.SerializedName;

/**
 * Detail of a legacy KeApp request, with the fields its callers use.
 */
public class HistoryTrackingDetailDao {

    @SerializedName("con_no")
    String conNo;

    @SerializedName("status_code")
    String statusCode;

    public String getConNo() {
        return conNo;
    }

    public void setConNo(String conNo) {
        this.conNo = conNo;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    @SerializedName("status_desc")
    String statusDesc;

    /**
     * The date stays as the text received.
     */
    @SerializedName("status_date")
    String statusDate;

    @SerializedName("r_name")
    String rName;

    public String getStatusDesc() {
        return statusDesc;
    }

    public String getStatusDate() {
        return statusDate;
    }

    public String getRName() {
        return rName;
    }
}
