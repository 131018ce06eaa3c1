package kerry.express.th.mobile.tracking.dao.booking_detail;

import com.google.gson.annotations.SerializedName;

/**
 * Detail of a legacy KeApp request, with the fields its callers use.
 */
public class BookHistoryDetailDao {

    @SerializedName("mid")
    String mid;

    @SerializedName("booking_no")
    String bookingNo;

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getBookingNo() {
        return bookingNo;
    }

    public void setBookingNo(String bookingNo) {
        this.bookingNo = bookingNo;
    }
}
