/*
 * Gson fills this from one reply item, mapping each JSON key named in SerializedName to its field.
 * An absent key leaves its field null.
 */
package kerry.express.th.mobile.tracking.dao.member.callback;

import com.google.gson.annotations.SerializedName;

/**
 * One item of a legacy KeApp reply, with the fields its callers use.
 */
public class MemberDetailCallbackDao {

    @SerializedName("email")
    String email;

    @SerializedName("name")
    String name;

    @SerializedName("mobi")
    String mobi;

    /**
     * bday stays as the text received; nothing here parses it as a date.
     */
    @SerializedName("bday")
    String bday;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobi() {
        return mobi;
    }

    public void setMobi(String mobi) {
        this.mobi = mobi;
    }

    public String getBday() {
        return bday;
    }

    public void setBday(String bday) {
        this.bday = bday;
    }
}
