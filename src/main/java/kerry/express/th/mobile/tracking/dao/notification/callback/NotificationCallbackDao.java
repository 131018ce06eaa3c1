/*
 * Gson model holding the NotificationDetailCallbackDao entries listed under the JSON key "gcm".
 */
package kerry.express.th.mobile.tracking.dao.notification.callback;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class NotificationCallbackDao {

    /**
     * Initialised empty, so a missing "gcm" key leaves callers an empty list to iterate instead of
     * null.
     */
    @SerializedName("gcm")
    List<NotificationDetailCallbackDao> detailCallbackDaos = new ArrayList<>();

    public List<NotificationDetailCallbackDao> getDetailCallbackDaos() {
        return detailCallbackDaos;
    }

    public void setDetailCallbackDaos(List<NotificationDetailCallbackDao> detailCallbackDaos) {
        this.detailCallbackDaos = detailCallbackDaos;
    }

}
