/*
 * Wraps a HistoryDetailDao under "info"; the setter is its only accessor.
 */
package kerry.express.th.mobile.tracking.dao.history;

import com.google.gson.annotations.SerializedName;

public class HistoryDao {

    @SerializedName("info")
    HistoryDetailDao detailDao;

    public void setDetailDao(HistoryDetailDao detailDao) {
        this.detailDao = detailDao;
    }

}
