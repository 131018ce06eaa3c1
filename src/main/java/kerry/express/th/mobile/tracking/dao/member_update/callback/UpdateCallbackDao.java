/*
 * Gson model that wraps one UpdateStatusCallbackDao, read from or written to the JSON key "sta";
 * the Java field name plays no part in the mapping.
 */
package kerry.express.th.mobile.tracking.dao.member_update.callback;

import com.google.gson.annotations.SerializedName;

public class UpdateCallbackDao {

    @SerializedName("sta")
    UpdateStatusCallbackDao updateStatusCallbackDao;

    public void setUpdateStatusCallbackDao(UpdateStatusCallbackDao updateStatusCallbackDao) {
        this.updateStatusCallbackDao = updateStatusCallbackDao;
    }

    public UpdateStatusCallbackDao getUpdateStatusCallbackDao() {
        return updateStatusCallbackDao;
    }
}
