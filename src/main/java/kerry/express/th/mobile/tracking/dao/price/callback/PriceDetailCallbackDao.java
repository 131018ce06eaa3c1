package kerry.express.th.mobile.tracking.dao.price.callback;

import com.google.gson.annotations.SerializedName;

/**
 * One item of a legacy KeApp reply, with the fields its callers use.
 */
public class PriceDetailCallbackDao {

    @SerializedName("price")
    String price;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    @SerializedName("pkg_name")
    String pkgName;

    public String getPkgName() {
        return pkgName;
    }
}
