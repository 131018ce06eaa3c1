package kerry.express.th.mobile.tracking.dao.master_location.key_in;

import com.google.gson.annotations.SerializedName;

/**
 * Status block of a legacy KeApp reply: a result code and its description.
 */
public class KeyInStatusDetailCallbackDao {

    @SerializedName("code")
    String code;

    @SerializedName("desc")
    String desc;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
