/*
 * Gson model of three strings, mid plus origin and destination zipcodes, each with a getter and a
 * setter.
 */
package kerry.express.th.mobile.tracking.dao.sameday;

import com.google.gson.annotations.SerializedName;

public class CheckSameDayDetailDao {
    @SerializedName("mid")
    String mid;

    /**
     * The zipcodes are strings, so leading zeros survive, and Gson neither checks their format nor
     * converts them to numbers.
     */
    @SerializedName("origin_zipcode")
    String originZipcode;

    @SerializedName("dest_zipcode")
    String destZipcode;

    public String getOriginZipcode() {
        return originZipcode;
    }

    public void setOriginZipcode(String originZipcode) {
        this.originZipcode = originZipcode;
    }

    public String getDestZipcode() {
        return destZipcode;
    }

    public void setDestZipcode(String destZipcode) {
        this.destZipcode = destZipcode;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }
}
