/*
 * Wraps a MemberDetailDao under "info" so Gson writes the nested member payload.
 */
package kerry.express.th.mobile.tracking.dao.member;

import com.google.gson.annotations.SerializedName;

public class MemberInfoDao {

    @SerializedName("info")
    MemberDetailDao memberDetailDao;

    public void setMemberDetailDao(MemberDetailDao memberDetailDao) {
        this.memberDetailDao = memberDetailDao;
    }
}
