/*
 * Gson-mapped status block holding a code and its description, read from "code" and "desc". Both
 * stay null if absent.
 */
package kerry.express.th.mobile.tracking.dao.ads.callback;

import com.google.gson.annotations.SerializedName;

public class AdsStatusDetailCallbackDao {

    @SerializedName("code")
    String code;

    @SerializedName("desc")
    String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
