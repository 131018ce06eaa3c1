/*
 * Holds the mid, order_no and booking_no strings that BookingDeleteDao nests under info. Fields
 * left unset stay null, and Gson's default settings leave them out of the JSON.
 */
package kerry.express.th.mobile.tracking.dao.booking_delete;

import com.google.gson.annotations.SerializedName;

public class BookingDeleteDetailDao {
    @SerializedName("mid")
    String mid ;
    @SerializedName("order_no")
    String orderNo ;
    @SerializedName("booking_no")
    String bookingNo ;

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setBookingNo(String bookingNo) {
        this.bookingNo = bookingNo;
    }
}
