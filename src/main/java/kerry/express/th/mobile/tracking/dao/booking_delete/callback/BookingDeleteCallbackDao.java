/*
 * Maps the sta object of a JSON reply into a BookingDeleteDetailCallbackDao. getCallbackDao
 * returns null when sta is absent or was never set.
 */
package kerry.express.th.mobile.tracking.dao.booking_delete.callback;

import com.google.gson.annotations.SerializedName;

public class BookingDeleteCallbackDao {
    @SerializedName("sta")
    BookingDeleteDetailCallbackDao callbackDao;

    public BookingDeleteDetailCallbackDao getCallbackDao() {
        return callbackDao;
    }

    public void setCallbackDao(BookingDeleteDetailCallbackDao callbackDao) {
        this.callbackDao = callbackDao;
    }
}
