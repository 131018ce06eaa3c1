/*
 * Carries the "reg_id" and "mid" strings for Gson to write; only setters exist, so values leave
 * only through serialization.
 */
package kerry.express.th.mobile.tracking.dao.member;

import com.google.gson.annotations.SerializedName;

public class MemberDetailDao {

    @SerializedName("reg_id")
    String regId;

    @SerializedName("mid")
    String mid;

    public void setRegId(String regId) {
        this.regId = regId;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }
}
