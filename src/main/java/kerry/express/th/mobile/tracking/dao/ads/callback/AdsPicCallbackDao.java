/*
 * Gson target for a reply with a status object under "sta" and picture details under "info". It
 * has only getters and is filled by Gson, and either part stays null when its key is missing from
 * the JSON.
 */
package kerry.express.th.mobile.tracking.dao.ads.callback;

import com.google.gson.annotations.SerializedName;

public class AdsPicCallbackDao {

    @SerializedName("sta")
    AdsStatusDetailCallbackDao statusDetailCallbackDao;

    @SerializedName("info")
    AdsPicDetailCallbackDao picCallbackDao;

    public AdsStatusDetailCallbackDao getStatusDetailCallbackDao() {
        return statusDetailCallbackDao;
    }

    public AdsPicDetailCallbackDao getPicCallbackDao() {
        return picCallbackDao;
    }
}
