/*
 * Request body that Gson turns into JSON, writing each field under the key in its SerializedName
 * annotation. With Gson's default settings a field left null is left out of the JSON, so a field
 * that is never set is not sent at all. Every value, coordinates included, is held and sent as
 * text.
 */
package kerry.express.th.mobile.tracking.dao.favorite_save;

import com.google.gson.annotations.SerializedName;

/**
 * Detail of a legacy KeApp request, with the fields its callers use.
 */
public class FavoriteSaveDetailDao {

    /**
     * When this is null the key is omitted, and the body carries no favorite_id.
     */
    @SerializedName("favorite_id")
    String favoriteId;

    @SerializedName("mid")
    String mid;

    @SerializedName("name")
    String name;

    @SerializedName("mobile")
    String mobile;

    @SerializedName("zip_code")
    String zipCode;

    /**
     * address1, address2 and address are three separate keys, and no setter combines them.
     */
    @SerializedName("address1")
    String address1;

    @SerializedName("address2")
    String address2;

    @SerializedName("address")
    String address;

    @SerializedName("tambon")
    String tambon;

    @SerializedName("amphur")
    String amphur;

    @SerializedName("province")
    String province;

    /**
     * Written as a JSON string rather than a number because the field is a String; for example
     * "13.75" goes out in quotes.
     */
    @SerializedName("latitude")
    String latitude;

    /**
     * Same text form as latitude.
     */
    @SerializedName("longitude")
    String longitude;

    /**
     * svType goes out under sv_type, and its values are not checked here.
     */
    @SerializedName("sv_type")
    String svType;

    /**
     * The accessors only copy references; setting a field back to null removes its key from the
     * next serialized body under Gson's defaults.
     */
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTambon() {
        return tambon;
    }

    public void setTambon(String tambon) {
        this.tambon = tambon;
    }

    public String getAmphur() {
        return amphur;
    }

    public void setAmphur(String amphur) {
        this.amphur = amphur;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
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

    public String getSvType() {
        return svType;
    }

    public void setSvType(String svType) {
        this.svType = svType;
    }
}
