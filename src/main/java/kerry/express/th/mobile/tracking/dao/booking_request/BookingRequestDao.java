/*
 * Gson body with one info object and an orders array of BookingRequestDetailDao entries.
 */
package kerry.express.th.mobile.tracking.dao.booking_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BookingRequestDao {

    @SerializedName("info")
    @Expose
    private BookingInfoDao info;
    @SerializedName("orders")
    @Expose
    private List<BookingRequestDetailDao> orders = new ArrayList<>();

    public BookingInfoDao getInfo() {
        return info;
    }

    public void setInfo(BookingInfoDao info) {
        this.info = info;
    }

    public List<BookingRequestDetailDao> getOrders() {
        return orders;
    }

    public void setOrders(List<BookingRequestDetailDao> orders) {
        this.orders = orders;
    }
}
