/*
 * Wraps a GCMStatusDetailDao under the JSON key "info", with a getter and a setter for the nested
 * object.
 */
package kerry.express.th.mobile.tracking.dao.gcm;

import com.google.gson.annotations.SerializedName;

public class GCMStatusDao {

    @SerializedName("info")
    GCMStatusDetailDao statusDetailDao;

    public GCMStatusDetailDao getStatusDetailDao() {
        return statusDetailDao;
    }

    public void setStatusDetailDao(GCMStatusDetailDao statusDetailDao) {
        this.statusDetailDao = statusDetailDao;
    }

}
