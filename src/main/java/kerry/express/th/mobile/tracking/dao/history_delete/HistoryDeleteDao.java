/*
 * Wraps one HistoryDeleteDetailDao under the JSON key "info", the nested shape Gson reads or
 * writes.
 */
package kerry.express.th.mobile.tracking.dao.history_delete;

import com.google.gson.annotations.SerializedName;

public class HistoryDeleteDao {

    /**
     * Package-private, so code in this package can set it without the setter; null until set.
     */
    @SerializedName("info")
    HistoryDeleteDetailDao deleteDetailDao;

    public HistoryDeleteDetailDao getDeleteDetailDao() {
        return deleteDetailDao;
    }

    public void setDeleteDetailDao(HistoryDeleteDetailDao deleteDetailDao) {
        this.deleteDetailDao = deleteDetailDao;
    }
}
