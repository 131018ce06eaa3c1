/*
 * Wraps an UpdateMemberDetailDao under "info" so Gson writes the nested member update payload.
 */
package kerry.express.th.mobile.tracking.dao.member_update;

import com.google.gson.annotations.SerializedName;

public class UpdateMemberDao {

    @SerializedName("info")
    UpdateMemberDetailDao updateMemberDetailDao;

    public void setUpdateMemberDetailDao(UpdateMemberDetailDao updateMemberDetailDao) {
        this.updateMemberDetailDao = updateMemberDetailDao;
    }
}
