/*
 * Carries the fields of a price request, which Gson maps to and from JSON by the keys in the
 * SerializedName annotations, such as from_zipcode and to_zipcode for the two postal codes. Fields
 * are plain strings with no checks, and under Gson's default settings a null field is left out of
 * the output.
 */
package kerry.express.th.mobile.tracking.dao.price;

import com.google.gson.annotations.SerializedName;

/**
 * Detail of a legacy KeApp request, with the fields its callers use.
 */
public class PriceDetailDao {

    @SerializedName("mid")
    String mid;

    @SerializedName("lng")
    String lng;

    @SerializedName("from_zipcode")
    String fromZipcode;

    @SerializedName("to_zipcode")
    String toZipcode;

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getFromZipcode() {
        return fromZipcode;
    }

    public void setFromZipcode(String fromZipcode) {
        this.fromZipcode = fromZipcode;
    }

    public String getToZipcode() {
        return toZipcode;
    }

    public void setToZipcode(String toZipcode) {
        this.toZipcode = toZipcode;
    }
}
