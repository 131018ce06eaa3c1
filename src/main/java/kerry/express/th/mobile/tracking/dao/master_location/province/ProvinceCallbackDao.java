/*
 * Maps the outer "res" object of a province reply into a ProvinceResCallbackDao, which holds the
 * status and the province list.
 */
package kerry.express.th.mobile.tracking.dao.master_location.province;

import com.google.gson.annotations.SerializedName;

public class ProvinceCallbackDao {

    @SerializedName("res")
    ProvinceResCallbackDao ResDao;

    public ProvinceResCallbackDao getResDao() {
        return ResDao;
    }

    /**
     * The parameter differs from the field only in case, so the bare name ResDao refers to the
     * field.
     */
    public void setResDao(ProvinceResCallbackDao resDao) {
        ResDao = resDao;
    }
}
