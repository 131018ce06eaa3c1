/*
 * Gson model for a reply that nests a BookingUpdateDetailCallbackDao under the key "sta". If the
 * reply lacks that key, the getter returns null, so callers must check for it.
 */
package kerry.express.th.mobile.tracking.dao.booking_update.callback;

import com.google.gson.annotations.SerializedName;

public class BookingUpdateCallbackDao {

    @SerializedName("sta")
    BookingUpdateDetailCallbackDao updateDetailCallbackDao;

    public BookingUpdateDetailCallbackDao getUpdateDetailCallbackDao() {
        return updateDetailCallbackDao;
    }

    public void setUpdateDetailCallbackDao(BookingUpdateDetailCallbackDao updateDetailCallbackDao) {
        this.updateDetailCallbackDao = updateDetailCallbackDao;
    }
}
