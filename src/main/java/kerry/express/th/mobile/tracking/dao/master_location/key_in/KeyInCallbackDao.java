/*
 * Maps a reply holding one "sta" status object and three arrays, "province", "amphur" and
 * "tambon", each into its own list of detail objects. The three lists start empty, so callers can
 * loop over any of them without a null check when the reply leaves that key out; the status object
 * has no such default. Each getter returns the stored list itself, so changes a caller makes to it
 * show up in this object.
 */
package kerry.express.th.mobile.tracking.dao.master_location.key_in;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class KeyInCallbackDao {

    /**
     * Null when the reply has no "sta" key, unlike the three lists below.
     */
    @SerializedName("sta")
    KeyInStatusDetailCallbackDao statusDao;

    /**
     * An explicit JSON null or a setter call with null replaces the empty default with null.
     */
    @SerializedName("province")
    List<KeyInProvinceDetailCallbackDao> provinceDao = new ArrayList<>();

    @SerializedName("amphur")
    List<KeyInAmphurDetailCallbackDao> amphurListDao = new ArrayList<>();

    @SerializedName("tambon")
    List<KeyInTambonDetailCallbackDao> tambonListDao = new ArrayList<>();

    public KeyInStatusDetailCallbackDao getStatusDao() {
        return statusDao;
    }

    public void setStatusDao(KeyInStatusDetailCallbackDao statusDao) {
        this.statusDao = statusDao;
    }

    public List<KeyInProvinceDetailCallbackDao> getProvinceDao() {
        return provinceDao;
    }

    public void setProvinceDao(List<KeyInProvinceDetailCallbackDao> provinceDao) {
        this.provinceDao = provinceDao;
    }

    public List<KeyInAmphurDetailCallbackDao> getAmphurListDao() {
        return amphurListDao;
    }

    public void setAmphurListDao(List<KeyInAmphurDetailCallbackDao> amphurListDao) {
        this.amphurListDao = amphurListDao;
    }

    public List<KeyInTambonDetailCallbackDao> getTambonListDao() {
        return tambonListDao;
    }

    public void setTambonListDao(List<KeyInTambonDetailCallbackDao> tambonListDao) {
        this.tambonListDao = tambonListDao;
    }
}
