/*
 * Gson fills one of these for each booking in a reply, matching JSON keys to fields through
 * SerializedName. The first three fields have getters and setters. The last three have getters
 * only and are set by Gson when it reads the reply.
 */
package kerry.express.th.mobile.tracking.dao.history.booking;

import com.google.gson.annotations.SerializedName;

/**
 * One item of a legacy KeApp reply, with the fields its callers use.
 */
public class BookingDetailCallbackDao {

    /**
     * service_type and the later sv_type are read as two separate keys.
     */
    @SerializedName("service_type")
    String serviceType;

    @SerializedName("booking_no")
    String bookingNo;

    @SerializedName("status_code")
    String statusCode;

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getBookingNo() {
        return bookingNo;
    }

    public void setBookingNo(String bookingNo) {
        this.bookingNo = bookingNo;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    @SerializedName("sv_type")
    String svType;

    /**
     * Kept as the raw text the reply sends; no date parsing is done.
     */
    @SerializedName("status_datetime")
    String statusDatetime;

    @SerializedName("status_desc")
    String statusDesc;

    public String getSvType() {
        return svType;
    }

    public String getStatusDatetime() {
        return statusDatetime;
    }

    public String getStatusDesc() {
        return statusDesc;
    }
}
