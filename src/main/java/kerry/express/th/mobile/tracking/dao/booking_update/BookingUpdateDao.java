/*
 * Wraps a BookingUpdateDetailDao under the JSON key "info", so Gson reads or writes it as {"info":
 * {...}} around the detail fields.
 */
package kerry.express.th.mobile.tracking.dao.booking_update;

import com.google.gson.annotations.SerializedName;

public class BookingUpdateDao {

    @SerializedName("info")
    BookingUpdateDetailDao updateDetailDao;

    public BookingUpdateDetailDao getUpdateDetailDao() {
        return updateDetailDao;
    }

    public void setUpdateDetailDao(BookingUpdateDetailDao updateDetailDao) {
        this.updateDetailDao = updateDetailDao;
    }

}
