package kerry.express.th.mobile.tracking.dao.history_delete.callback;

import com.google.gson.annotations.SerializedName;

/**
 * Status block of a legacy KeApp reply: a result code and its description.
 */
public class HistoryDeleteDetailCallbackDao {

    @SerializedName("code")
    String code;

    @SerializedName("desc")
    String desc;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
