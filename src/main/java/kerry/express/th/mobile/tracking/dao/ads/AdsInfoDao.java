/*
 * Wraps an AdsDetailDao so that Gson emits it under the "info" key.
 */
package kerry.express.th.mobile.tracking.dao.ads;

import com.google.gson.annotations.SerializedName;

public class AdsInfoDao {

    @SerializedName("info")
    AdsDetailDao adsDetailDao;

    public void setAdsDetailDao(AdsDetailDao adsDetailDao) {
        this.adsDetailDao = adsDetailDao;
    }

}
