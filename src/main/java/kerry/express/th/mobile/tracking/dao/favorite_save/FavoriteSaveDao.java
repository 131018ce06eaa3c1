/*
 * Wraps a FavoriteSaveDetailDao under "info". Only a setter exists, and Gson serializes the field
 * directly.
 */
package kerry.express.th.mobile.tracking.dao.favorite_save;

import com.google.gson.annotations.SerializedName;

public class FavoriteSaveDao {

    @SerializedName("info")
    FavoriteSaveDetailDao favoriteSaveDetailDao;

    public void setFavoriteSaveDetailDao(FavoriteSaveDetailDao favoriteSaveDetailDao) {
        this.favoriteSaveDetailDao = favoriteSaveDetailDao;
    }
}
