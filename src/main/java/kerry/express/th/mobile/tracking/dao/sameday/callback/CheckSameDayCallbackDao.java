package kerry.express.th.mobile.tracking.dao.sameday.callback;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to the same-day check: status code "000" means same-day delivery is available, with a
 * description to show either way.
 */
public class CheckSameDayCallbackDao {

    @SerializedName("status_code")
    String statusCode;

    @SerializedName("status_desc")
    String statusDesc;

    public String getStatusCode() {
        return statusCode;
    }

    public String getStatusDesc() {
        return statusDesc;
    }
}
