/*
 * Gson model for a reply that holds a list of CouponDetailCallbackDao entries under the key
 * "coupon".
 */
package kerry.express.th.mobile.tracking.dao.coupon.callback;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CouponCallbackDao {

    /**
     * Starts as an empty list, so a reply without the key gives an empty list, not null. An
     * explicit JSON null still replaces it with null.
     */
    @SerializedName("coupon")
    List<CouponDetailCallbackDao> couponDetailCallbackDaos = new ArrayList<>();

    public List<CouponDetailCallbackDao> getCouponDetailCallbackDaos() {
        return couponDetailCallbackDaos;
    }

    public void setCouponDetailCallbackDaos(List<CouponDetailCallbackDao> couponDetailCallbackDaos) {
        this.couponDetailCallbackDaos = couponDetailCallbackDaos;
    }
}
