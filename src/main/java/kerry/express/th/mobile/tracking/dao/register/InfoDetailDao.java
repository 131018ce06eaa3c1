/*
 * Holds registration details that Gson maps to JSON by the keys in the SerializedName annotations;
 * regId is written under reg_id and the other fields under their own names. Setters store values
 * as given, with no trimming or validation, and getters return null for anything never set or
 * absent from parsed JSON.
 */
package kerry.express.th.mobile.tracking.dao.register;

import com.google.gson.annotations.SerializedName;

/**
 * Detail of a legacy KeApp request, with the fields its callers use.
 */
public class InfoDetailDao {

    @SerializedName("email")
    String email;

    @SerializedName("imei")
    String imei;

    @SerializedName("name")
    String name;

    @SerializedName("pwd")
    String pwd;

    @SerializedName("reg_id")
    String regId;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getRegId() {
        return regId;
    }

    public void setRegId(String regId) {
        this.regId = regId;
    }
}
