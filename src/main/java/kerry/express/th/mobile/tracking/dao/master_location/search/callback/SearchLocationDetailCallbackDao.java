/*
 * Gson fills one of these for each match in a reply, copying zip, p_name, a_name and t_name into
 * fields of matching names. The fields are public, so they can be read or written directly as well
 * as through the getters and setters, which do nothing more.
 */
package kerry.express.th.mobile.tracking.dao.master_location.search.callback;

import com.google.gson.annotations.SerializedName;

/**
 * One item of a legacy KeApp reply, with the fields its callers use.
 */
public class SearchLocationDetailCallbackDao {

    @SerializedName("zip")
    public String zip;

    @SerializedName("p_name")
    public String pName;

    @SerializedName("a_name")
    public String aName;

    @SerializedName("t_name")
    public String tName;

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getpName() {
        return pName;
    }

    public void setpName(String pName) {
        this.pName = pName;
    }

    public String getaName() {
        return aName;
    }

    public void setaName(String aName) {
        this.aName = aName;
    }

    public String gettName() {
        return tName;
    }

    public void settName(String tName) {
        this.tName = tName;
    }
}
