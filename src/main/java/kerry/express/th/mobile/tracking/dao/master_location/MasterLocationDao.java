/*
 * Wraps one MasterLocationDetailDao under the JSON key "info"; Gson reads and writes the field
 * directly, so the accessors serve only Java callers.
 */
package kerry.express.th.mobile.tracking.dao.master_location;

import com.google.gson.annotations.SerializedName;

public class MasterLocationDao {

    /**
     * Null until set, and omitted from Gson output by default while null.
     */
    @SerializedName("info")
    MasterLocationDetailDao masterLocationDetailDao;

    public MasterLocationDetailDao getMasterLocationDetailDao() {
        return masterLocationDetailDao;
    }

    public void setMasterLocationDetailDao(MasterLocationDetailDao masterLocationDetailDao) {
        this.masterLocationDetailDao = masterLocationDetailDao;
    }
}
