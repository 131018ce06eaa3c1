/*
 * Gson model carrying two strings, mid and favorite_id, in package-private fields with matching
 * accessors. By default, Gson leaves a null field out of its JSON output.
 */
package kerry.express.th.mobile.tracking.dao.favorite_delete;

import com.google.gson.annotations.SerializedName;

public class FavoriteDeleteDetailDao {

    @SerializedName("mid")
    String mid;
    @SerializedName("favorite_id")
    String favoriteId;

    public String getFavoriteId() {
        return favoriteId;
    }

    public void setFavoriteId(String favoriteId) {
        this.favoriteId = favoriteId;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }
}
