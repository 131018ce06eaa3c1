/*
 * Gson model wrapping one InfoDetailDao under "info"; @Expose only matters when Gson is built with
 * excludeFieldsWithoutExposeAnnotation.
 */
package kerry.express.th.mobile.tracking.dao.register;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InfoDao {

    @Expose
    @SerializedName("info")
    private InfoDetailDao info;

    public InfoDetailDao getInfo() {
        return info;
    }

    public void setInfo(InfoDetailDao info) {
        this.info = info;
    }

}
