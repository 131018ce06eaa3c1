/*
 * Gson model wrapping one NotificationDetailDao under the JSON key "info", read and replaced
 * through its getter and setter.
 */
package kerry.express.th.mobile.tracking.dao.notification;

import com.google.gson.annotations.SerializedName;

public class NotificationDao {

    @SerializedName("info")
    NotificationDetailDao detailDao;

    public NotificationDetailDao getDetailDao() {
        return detailDao;
    }

    public void setDetailDao(NotificationDetailDao detailDao) {
        this.detailDao = detailDao;
    }

}
