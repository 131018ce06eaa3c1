/*
 * Maps the "sta" object of a parsed reply into one HistoryDeleteDetailCallbackDao.
 */
package kerry.express.th.mobile.tracking.dao.history_delete.callback;

import com.google.gson.annotations.SerializedName;

public class HistoryDeleteCallbackDao {

    /**
     * Null when the reply has no "sta" key, so callers must check it before reading its contents.
     */
    @SerializedName("sta")
    HistoryDeleteDetailCallbackDao callbackDao;

    public HistoryDeleteDetailCallbackDao getCallbackDao() {
        return callbackDao;
    }

    public void setCallbackDao(HistoryDeleteDetailCallbackDao callbackDao) {
        this.callbackDao = callbackDao;
    }
}
