/*
 * Gson model wrapping one PromotionDetailDao under "info"; it has only a setter, so it is filled
 * in code and Gson reads the field directly.
 */
package kerry.express.th.mobile.tracking.dao.promotion;

import com.google.gson.annotations.SerializedName;

public class PromotionDao {

    @SerializedName("info")
    PromotionDetailDao promotionDetailDao;

    public void setPromotionDetailDao(PromotionDetailDao promotionDetailDao) {
        this.promotionDetailDao = promotionDetailDao;
    }

}
