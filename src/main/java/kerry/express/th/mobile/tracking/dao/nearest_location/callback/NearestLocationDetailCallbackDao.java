/*
 * Gson fills one of these for each location in a reply, mapping each JSON key named in
 * SerializedName to its field and leaving absent ones null. The first five fields have getters and
 * setters. locName, address1, address2 and remark have getters only and are set by Gson through
 * reflection.
 */
package kerry.express.th.mobile.tracking.dao.nearest_location.callback;

import com.google.gson.annotations.SerializedName;

/**
 * One item of a legacy KeApp reply, with the fields its callers use.
 */
public class NearestLocationDetailCallbackDao {

    @SerializedName("loc_id")
    String locId;

    /**
     * Coordinates are held as text; a JSON number or string is read in unchanged, and nothing here
     * turns it into a number.
     */
    @SerializedName("latitude")
    String latitude;

    @SerializedName("longitude")
    String longitude;

    @SerializedName("telephone")
    String telephone;

    /**
     * imgUrl is stored as received; nothing here checks its form.
     */
    @SerializedName("img_url")
    String imgUrl;

    public String getLocId() {
        return locId;
    }

    public void setLocId(String locId) {
        this.locId = locId;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    @SerializedName("loc_name")
    String locName;

    @SerializedName("address1")
    String address1;

    @SerializedName("address2")
    String address2;

    @SerializedName("remark")
    String remark;

    public String getLocName() {
        return locName;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getRemark() {
        return remark;
    }
}
