/*
 * Wraps the "info" object of a login JSON payload as a LoginDetailDao, reached only through Gson
 * or the two accessors since the field is private.
 */
package kerry.express.th.mobile.tracking.dao.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginDao {

    @Expose
    @SerializedName("info")
    private LoginDetailDao info;

    public LoginDetailDao getInfo() {
        return info;
    }

    public void setInfo(LoginDetailDao info) {
        this.info = info;
    }
}
