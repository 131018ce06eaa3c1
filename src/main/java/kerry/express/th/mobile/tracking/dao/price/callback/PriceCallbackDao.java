/*
 * Gson model with two lists of PriceDetailCallbackDao, one for the JSON key "same_day" and one for
 * "next_day"; the lists are filled independently and may differ in length.
 */
package kerry.express.th.mobile.tracking.dao.price.callback;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PriceCallbackDao {

    /**
     * Both lists start empty, so a response carrying only one of the two keys still leaves the
     * other as an empty list rather than null.
     */
    @SerializedName("same_day")
    List<PriceDetailCallbackDao> priceSameDayList = new ArrayList<>();

    @SerializedName("next_day")
    List<PriceDetailCallbackDao> priceNextDay = new ArrayList<>();


    public List<PriceDetailCallbackDao> getPriceSameDayList() {
        return priceSameDayList;
    }

    public void setPriceSameDayList(List<PriceDetailCallbackDao> priceSameDayList) {
        this.priceSameDayList = priceSameDayList;
    }

    public List<PriceDetailCallbackDao> getPriceNextDay() {
        return priceNextDay;
    }

    public void setPriceNextDay(List<PriceDetailCallbackDao> priceNextDay) {
        this.priceNextDay = priceNextDay;
    }

}
