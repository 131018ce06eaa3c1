/*
 * Wraps a CouponDetailDao under the JSON key "info", giving the {"info": {...}} envelope that Gson
 * writes or reads.
 */
package kerry.express.th.mobile.tracking.dao.coupon;

import com.google.gson.annotations.SerializedName;

public class CouponDao {

    @SerializedName("info")
    CouponDetailDao detailDao;

    public CouponDetailDao getDetailDao() {
        return detailDao;
    }

    public void setDetailDao(CouponDetailDao detailDao) {
        this.detailDao = detailDao;
    }
}
