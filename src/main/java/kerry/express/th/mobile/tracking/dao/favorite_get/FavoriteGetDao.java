/*
 * Wraps a FavoriteGetDetailDao under "info". Only a setter exists, and Gson reads the field itself
 * when serializing.
 */
package kerry.express.th.mobile.tracking.dao.favorite_get;

import com.google.gson.annotations.SerializedName;

public class FavoriteGetDao {

    @SerializedName("info")
    FavoriteGetDetailDao favoriteGetDetailDao;

    public void setFavoriteGetDetailDao(FavoriteGetDetailDao favoriteGetDetailDao) {
        this.favoriteGetDetailDao = favoriteGetDetailDao;
    }
}
