/*
 * Maps the inner body of a province reply: a "sta" status object and an "info" array of
 * ProvinceDetailCallbackDao entries.
 */
package kerry.express.th.mobile.tracking.dao.master_location.province;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ProvinceResCallbackDao {

    /**
     * Null when "sta" is absent, so check it before reading status details.
     */
    @SerializedName("sta")
    ProvinceStatusCallbackDao statusDao;

    /**
     * Starts empty, so a reply without "info" yields an empty list; the getter returns this same
     * list, not a copy.
     */
    @SerializedName("info")
    List<ProvinceDetailCallbackDao> provinceList = new ArrayList<>();

    public List<ProvinceDetailCallbackDao> getProvinceList() {
        return provinceList;
    }

    public void setProvinceList(List<ProvinceDetailCallbackDao> provinceList) {
        this.provinceList = provinceList;
    }

    public ProvinceStatusCallbackDao getStatusDao() {
        return statusDao;
    }

    public void setStatusDao(ProvinceStatusCallbackDao statusDao) {
        this.statusDao = statusDao;
    }
}
