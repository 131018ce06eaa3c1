/*
 * Wraps a BookingDeleteDetailDao under the JSON key info for Gson, filled only through setDao.
 */
package kerry.express.th.mobile.tracking.dao.booking_delete;

import com.google.gson.annotations.SerializedName;

public class BookingDeleteDao {
    @SerializedName("info")
    BookingDeleteDetailDao dao;

    public void setDao(BookingDeleteDetailDao dao) {
        this.dao = dao;
    }
}
