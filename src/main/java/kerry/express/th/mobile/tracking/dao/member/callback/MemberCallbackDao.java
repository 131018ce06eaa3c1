/*
 * Maps a member reply holding an "info" object as MemberDetailCallbackDao and a "sta" object as
 * MemberStatusCallbackDao.
 */
package kerry.express.th.mobile.tracking.dao.member.callback;

import com.google.gson.annotations.SerializedName;

public class MemberCallbackDao {

    @SerializedName("info")
    MemberDetailCallbackDao detailCallbackDao;

    /**
     * Either field is null when its key is missing from the reply, so callers should check both
     * before use.
     */
    @SerializedName("sta")
    MemberStatusCallbackDao statusCallbackDao;

    public MemberDetailCallbackDao getDetailCallbackDao() {
        return detailCallbackDao;
    }

    public void setDetailCallbackDao(MemberDetailCallbackDao detailCallbackDao) {
        this.detailCallbackDao = detailCallbackDao;
    }

    public MemberStatusCallbackDao getStatusCallbackDao() {
        return statusCallbackDao;
    }

    public void setStatusCallbackDao(MemberStatusCallbackDao statusCallbackDao) {
        this.statusCallbackDao = statusCallbackDao;
    }
}
