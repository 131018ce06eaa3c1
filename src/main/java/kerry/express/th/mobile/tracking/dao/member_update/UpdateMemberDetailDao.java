/*
 * Request detail that Gson writes as JSON, with each field under the key in its SerializedName
 * annotation. Under Gson's default settings a null field is omitted, so an update body carries
 * only the fields that have been set.
 */
package kerry.express.th.mobile.tracking.dao.member_update;

import com.google.gson.annotations.SerializedName;

/**
 * Detail of a legacy KeApp request, with the fields its callers use.
 */
public class UpdateMemberDetailDao {

    @SerializedName("mid")
    String mid;

    @SerializedName("bday")
    String bday;

    @SerializedName("email")
    String email;

    /**
     * sex is free text, and no value is checked here.
     */
    @SerializedName("sex")
    String sex;

    /**
     * mobi and bday are sent as plain strings in whatever format they were set.
     */
    @SerializedName("mobi")
    String mobi;

    @SerializedName("name")
    String name;

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getBday() {
        return bday;
    }

    public void setBday(String bday) {
        this.bday = bday;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getMobi() {
        return mobi;
    }

    public void setMobi(String mobi) {
        this.mobi = mobi;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
