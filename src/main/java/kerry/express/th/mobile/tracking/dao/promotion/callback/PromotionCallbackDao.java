/*
 * Gson model holding the PromotionURLCallbackDao entries read from the JSON key "img".
 */
package kerry.express.th.mobile.tracking.dao.promotion.callback;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PromotionCallbackDao {

    /**
     * Initialised empty, so callers can iterate it when the key is absent; setUrlCallbackDaoList
     * swaps in a different list object rather than copying into this one.
     */
    @SerializedName("img")
    List<PromotionURLCallbackDao> urlCallbackDaoList = new ArrayList<>();

    public List<PromotionURLCallbackDao> getUrlCallbackDaoList() {
        return urlCallbackDaoList;
    }

    public void setUrlCallbackDaoList(List<PromotionURLCallbackDao> urlCallbackDaoList) {
        this.urlCallbackDaoList = urlCallbackDaoList;
    }

}
