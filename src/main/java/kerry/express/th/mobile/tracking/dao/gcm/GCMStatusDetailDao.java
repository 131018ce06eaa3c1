package kerry.express.th.mobile.tracking.dao.gcm;

import com.google.gson.annotations.SerializedName;

/**
 * Detail of a legacy KeApp request, with the fields its callers use.
 */
public class GCMStatusDetailDao {

    @SerializedName("mid")
    String mid;

    @SerializedName("notification")
    int notification;

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public int getNotification() {
        return notification;
    }

    public void setNotification(int notification) {
        this.notification = notification;
    }
}
