/*
 * Wraps a BookHistoryDetailDao under the JSON key info. Gson reads or fills the field, and
 * getHistoryDetailDao returns null until it is set.
 */
package kerry.express.th.mobile.tracking.dao.booking_detail;

import com.google.gson.annotations.SerializedName;

public class BookHistoryDao {
    @SerializedName("info")
    BookHistoryDetailDao historyDetailDao;

    public BookHistoryDetailDao getHistoryDetailDao() {
        return historyDetailDao;
    }

    public void setHistoryDetailDao(BookHistoryDetailDao historyDetailDao) {
        this.historyDetailDao = historyDetailDao;
    }
}
