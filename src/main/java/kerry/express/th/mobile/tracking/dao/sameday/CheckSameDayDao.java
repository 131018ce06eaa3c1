/*
 * Gson model wrapping one CheckSameDayDetailDao under the JSON key "info"; the field stays null
 * when that key is absent.
 */
package kerry.express.th.mobile.tracking.dao.sameday;

import com.google.gson.annotations.SerializedName;

public class CheckSameDayDao {
    @SerializedName("info")
    CheckSameDayDetailDao sameDayDetailDao;

    public CheckSameDayDetailDao getSameDayDetailDao() {
        return sameDayDetailDao;
    }

    public void setSameDayDetailDao(CheckSameDayDetailDao sameDayDetailDao) {
        this.sameDayDetailDao = sameDayDetailDao;
    }

}
