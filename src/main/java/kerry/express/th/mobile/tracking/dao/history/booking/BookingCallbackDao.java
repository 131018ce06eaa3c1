/*
 * Holds a parsed reply whose "bookings" array Gson maps into BookingDetailCallbackDao entries,
 * which callers read through getBookings or replace through setBookings.
 */
package kerry.express.th.mobile.tracking.dao.history.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BookingCallbackDao {

    /**
     * Starts as an empty list, so getBookings returns an empty list rather than null when the
     * reply has no "bookings" key.
     */
    @Expose
    @SerializedName("bookings")
    private List<BookingDetailCallbackDao> bookings = new ArrayList<>();

    public List<BookingDetailCallbackDao> getBookings() {
        return bookings;
    }

    public void setBookings(List<BookingDetailCallbackDao> bookings) {
        this.bookings = bookings;
    }
}
