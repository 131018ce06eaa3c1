/*
 * Wraps a FavoriteDeleteDetailDao under the JSON key "info", the same single-field envelope that
 * BookingUpdateDao and CouponDao use.
 */
package kerry.express.th.mobile.tracking.dao.favorite_delete;

import com.google.gson.annotations.SerializedName;

public class FavoriteDeleteDao {

    @SerializedName("info")
    FavoriteDeleteDetailDao deleteDetailDao;

    public FavoriteDeleteDetailDao getDeleteDetailDao() {
        return deleteDetailDao;
    }

    public void setDeleteDetailDao(FavoriteDeleteDetailDao deleteDetailDao) {
        this.deleteDetailDao = deleteDetailDao;
    }
}
