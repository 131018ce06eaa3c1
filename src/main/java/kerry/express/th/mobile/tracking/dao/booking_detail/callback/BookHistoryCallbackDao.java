/*
 * Maps the info array of a JSON reply to a list of BookHistoryDetailCallbackDao, one per element.
 */
package kerry.express.th.mobile.tracking.dao.booking_detail.callback;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BookHistoryCallbackDao {
    @SerializedName("info")
    List<BookHistoryDetailCallbackDao> historyDetailCallbackDaoList;

    /**
     * Because the list starts empty, an absent info key gives an empty list rather than null. An
     * explicit JSON null, or null passed to the setter, still leaves it null.
     */
    public BookHistoryCallbackDao() {
        this.historyDetailCallbackDaoList = new ArrayList<>();
    }

    public List<BookHistoryDetailCallbackDao> getHistoryDetailCallbackDaoList() {
        return historyDetailCallbackDaoList;
    }

    public void setHistoryDetailCallbackDaoList(List<BookHistoryDetailCallbackDao> historyDetailCallbackDaoList) {
        this.historyDetailCallbackDaoList = historyDetailCallbackDaoList;
    }
}
