/*
 * Gson builds one of these for each reply object and copies each JSON key named in a
 * SerializedName annotation into its field. A key missing from the reply leaves its field null.
 */
package kerry.express.th.mobile.tracking.dao.favorite_get.callback;

import com.google.gson.annotations.SerializedName;

/**
 * One item of a legacy KeApp reply, with the fields its callers use.
 */
public class FavoriteGetDetailCallbackDao {

    @SerializedName("name")
    String name;

    @SerializedName("mobile")
    String mobile;

    /**
     * Text, so a zip code sent as a JSON string keeps any leading zero; a JSON number is also read
     * in as text.
     */
    @SerializedName("zip_code")
    String zipCode;

    @SerializedName("address")
    String address;

    @SerializedName("province")
    String province;

    @SerializedName("amphur")
    String amphur;

    @SerializedName("tambon")
    String tambon;

    /**
     * Kept as text whether the reply sends it as a string or as a number.
     */
    @SerializedName("favorite_id")
    String favoriteId;

    /**
     * The getters and setters only read and write the fields; none of them converts or checks a
     * value.
     */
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getAmphur() {
        return amphur;
    }

    public void setAmphur(String amphur) {
        this.amphur = amphur;
    }

    public String getTambon() {
        return tambon;
    }

    public void setTambon(String tambon) {
        this.tambon = tambon;
    }

    public String getFavoriteId() {
        return favoriteId;
    }

    public void setFavoriteId(String favoriteId) {
        this.favoriteId = favoriteId;
    }
}
