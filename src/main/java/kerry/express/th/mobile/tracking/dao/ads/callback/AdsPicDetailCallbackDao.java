/*
 * Gson-mapped picture detail whose only value is the image URL, read from the "img_url" key.
 */
package kerry.express.th.mobile.tracking.dao.ads.callback;

import com.google.gson.annotations.SerializedName;

public class AdsPicDetailCallbackDao {

    @SerializedName("img_url")
    String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

}
