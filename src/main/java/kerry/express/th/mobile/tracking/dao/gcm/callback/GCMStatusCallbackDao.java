/*
 * Gson model for a reply that nests a GCMStatusDetailCallbackDao under "sta". The getter gives
 * null if the reply omits that key.
 */
package kerry.express.th.mobile.tracking.dao.gcm.callback;

import com.google.gson.annotations.SerializedName;

public class GCMStatusCallbackDao {

    @SerializedName("sta")
    GCMStatusDetailCallbackDao statusDetailCallbackDao;

    public GCMStatusDetailCallbackDao getStatusDetailCallbackDao() {
        return statusDetailCallbackDao;
    }

    public void setStatusDetailCallbackDao(GCMStatusDetailCallbackDao statusDetailCallbackDao) {
        this.statusDetailCallbackDao = statusDetailCallbackDao;
    }
}
