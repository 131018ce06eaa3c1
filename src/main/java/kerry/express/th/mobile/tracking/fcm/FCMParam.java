/*
 * Gson-mapped holder for six string values, each read from and written to a short JSON key that
 * differs from its Java field name through @SerializedName: for example, the key "s_dt" fills sDt
 * and "ref_no" fills refNo. The getters and setters only read and write those fields, with no
 * checks or conversion.
 */
package kerry.express.th.mobile.tracking.fcm;

import com.google.gson.annotations.SerializedName;

public class FCMParam {
    @SerializedName("con")
    private String con;
    @SerializedName("lng")
    private String lng;
    @SerializedName("s_dt")
    private String sDt;
    @SerializedName("s_desc")
    private String sDesc;
    @SerializedName("ref_no")
    private String refNo;
    @SerializedName("s_code")
    private String sCode;

    public String getCon() {
        return con;
    }

    public void setCon(String con) {
        this.con = con;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getSDt() {
        return sDt;
    }

    public void setSDt(String sDt) {
        this.sDt = sDt;
    }

    public String getSDesc() {
        return sDesc;
    }

    public void setSDesc(String sDesc) {
        this.sDesc = sDesc;
    }

    public String getRefNo() {
        return refNo;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    public String getSCode() {
        return sCode;
    }

    public void setSCode(String sCode) {
        this.sCode = sCode;
    }
}
