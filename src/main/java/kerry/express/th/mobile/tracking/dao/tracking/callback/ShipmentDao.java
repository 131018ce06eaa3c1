/*
 * Gson model of seven shipment strings, each bound to a short JSON key by its annotation and
 * exposed through a getter and setter pair.
 */
package kerry.express.th.mobile.tracking.dao.tracking.callback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShipmentDao {

    @Expose
    @SerializedName("cnee")
    private String cnee;
    @Expose
    @SerializedName("con")
    private String con;
    @Expose
    @SerializedName("edt")
    private String edt;
    /**
     * rName maps to the JSON key "r_name" and has the accessors getRName and setRName; Gson
     * ignores those method names because it binds fields directly.
     */
    @Expose
    @SerializedName("r_name")
    private String rName;
    @Expose
    @SerializedName("ref")
    private String ref;
    @Expose
    @SerializedName("sender")
    private String sender;
    /**
     * Every value stays a raw string, and nothing in this class parses, converts or checks it.
     */
    @Expose
    @SerializedName("sig")
    private String sig;

    public String getCon() {
        return con;
    }

    public void setCon(String con) {
        this.con = con;
    }

    public String getRef() {
        return ref;
    }

    public void setRef(String ref) {
        this.ref = ref;
    }

    public String getCnee() {
        return cnee;
    }

    public void setCnee(String cnee) {
        this.cnee = cnee;
    }

    public String getEdt() {
        return edt;
    }

    public void setEdt(String edt) {
        this.edt = edt;
    }

    public String getSig() {
        return sig;
    }

    public void setSig(String sig) {
        this.sig = sig;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getRName() {
        return rName;
    }

    public void setRName(String rName) {
        this.rName = rName;
    }

}
