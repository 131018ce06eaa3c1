/*
 * Gson model carrying a single string under the JSON key "mid", filled through its setter.
 */
package kerry.express.th.mobile.tracking.dao.promotion;

import com.google.gson.annotations.SerializedName;

public class PromotionDetailDao {
    @SerializedName("mid")
    String mid;

    public void setMid(String mid) {
        this.mid = mid;
    }
}
