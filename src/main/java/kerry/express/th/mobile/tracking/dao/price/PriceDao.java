/*
 * Gson model wrapping one PriceDetailDao under the JSON key "info", accessed through a plain
 * getter and setter.
 */
package kerry.express.th.mobile.tracking.dao.price;

import com.google.gson.annotations.SerializedName;

public class PriceDao {

    @SerializedName("info")
    PriceDetailDao priceDetailDao;

    public PriceDetailDao getPriceDetailDao() {
        return priceDetailDao;
    }

    public void setPriceDetailDao(PriceDetailDao priceDetailDao) {
        this.priceDetailDao = priceDetailDao;
    }

}
