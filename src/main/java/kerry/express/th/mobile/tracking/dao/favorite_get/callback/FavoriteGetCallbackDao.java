/*
 * Gson model for a reply that lists FavoriteGetDetailCallbackDao entries under "info".
 */
package kerry.express.th.mobile.tracking.dao.favorite_get.callback;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FavoriteGetCallbackDao {

    /**
     * Preset to an empty list, so a reply lacking "info" yields no entries instead of null.
     */
    @SerializedName("info")
    private List<FavoriteGetDetailCallbackDao> info = new ArrayList<FavoriteGetDetailCallbackDao>();

    public List<FavoriteGetDetailCallbackDao> getInfo() {
        return info;
    }

    public void setInfo(List<FavoriteGetDetailCallbackDao> info) {
        this.info = info;
    }

}
