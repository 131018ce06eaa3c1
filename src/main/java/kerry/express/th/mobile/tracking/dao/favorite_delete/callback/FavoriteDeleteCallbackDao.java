/*
 * Gson model for a reply that nests a FavoriteDeleteDetailCallbackDao under "sta". getCallbackDao
 * returns null when that key is missing.
 */
package kerry.express.th.mobile.tracking.dao.favorite_delete.callback;

import com.google.gson.annotations.SerializedName;

public class FavoriteDeleteCallbackDao {

    @SerializedName("sta")
    FavoriteDeleteDetailCallbackDao callbackDao;

    public FavoriteDeleteDetailCallbackDao getCallbackDao() {
        return callbackDao;
    }

    public void setCallbackDao(FavoriteDeleteDetailCallbackDao callbackDao) {
        this.callbackDao = callbackDao;
    }
}
