package kerry.express.th.mobile.tracking.dao.notification;

import com.google.gson.annotations.SerializedName;

/**
 * Detail of a legacy KeApp request, with the fields its callers use.
 */
public class NotificationDetailDao {

    @SerializedName("mid")
    String mid;

    @SerializedName("type")
    String type;

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
