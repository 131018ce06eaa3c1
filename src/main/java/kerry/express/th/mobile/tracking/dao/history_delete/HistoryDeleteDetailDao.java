/*
 * Carries two strings that Gson maps to the "con_no" and "mid" keys, nested under "info" by
 * HistoryDeleteDao.
 */
package kerry.express.th.mobile.tracking.dao.history_delete;

import com.google.gson.annotations.SerializedName;

public class HistoryDeleteDetailDao {

    /**
     * Both fields stay null until set, and Gson by default leaves null fields out when
     * serializing.
     */
    @SerializedName("con_no")
    String conNo;

    @SerializedName("mid")
    String mid;

    public String getConNo() {
        return conNo;
    }

    public void setConNo(String conNo) {
        this.conNo = conNo;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }
}
