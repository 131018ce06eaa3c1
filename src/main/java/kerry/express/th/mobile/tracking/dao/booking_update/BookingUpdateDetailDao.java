/*
 * Flat Gson model for one booking update: an order number plus two parallel groups of string
 * fields with keys prefixed s_ and r_. Each group holds a name, address parts, mobile, zip, lat
 * and long. Every field is a public String, so values pass through as text and are not parsed or
 * checked here. Gson leaves any key absent from the JSON as null.
 */
package kerry.express.th.mobile.tracking.dao.booking_update;

import com.google.gson.annotations.SerializedName;

public class BookingUpdateDetailDao {

    /**
     * Maps to the key order_no. Gson fills this field directly by reflection, so the Java name and
     * the JSON key can differ freely.
     */
    @SerializedName("order_no")
    public String orderNo;

    /**
     * The s_ group: each field maps to the JSON key with the same letters in snake case, for
     * example sAdd1 to s_add1.
     */
    @SerializedName("s_name")
    public String sName;
    @SerializedName("s_add")
    public String sAdd;
    @SerializedName("s_tam")
    public String sTam;
    @SerializedName("s_amp")
    public String sAmp;
    @SerializedName("s_pro")
    public String sPro;
    @SerializedName("s_add1")
    public String sAdd1;
    @SerializedName("s_add2")
    public String sAdd2;
    @SerializedName("s_mobile")
    public String sMobile;
    @SerializedName("s_zip")
    public String sZip;
    /**
     * s_lat and s_long are held as strings, so a value such as "13.75" goes in and out exactly as
     * given, with no floating-point rounding.
     */
    @SerializedName("s_lat")
    public String sLat;
    @SerializedName("s_long")
    public String sLong;

    /**
     * The r_ group mirrors the s_ group field for field under r_ keys; keep the two groups in step
     * when adding a key.
     */
    @SerializedName("r_name")
    public String rName;
    @SerializedName("r_add")
    public String rAdd;
    @SerializedName("r_tam")
    public String rTam;
    @SerializedName("r_amp")
    public String rAmp;
    @SerializedName("r_pro")
    public String rPro;
    @SerializedName("r_add1")
    public String rAdd1;
    @SerializedName("r_add2")
    public String rAdd2;
    @SerializedName("r_mobile")
    public String rMobile;
    @SerializedName("r_zip")
    public String rZip;
    @SerializedName("r_lat")
    public String rLat;
    @SerializedName("r_long")
    public String rLong;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getsName() {
        return sName;
    }

    public void setsName(String sName) {
        this.sName = sName;
    }

    public String getsMobile() {
        return sMobile;
    }

    public void setsMobile(String sMobile) {
        this.sMobile = sMobile;
    }

    public String getsAdd1() {
        return sAdd1;
    }

    public void setsAdd1(String sAdd1) {
        this.sAdd1 = sAdd1;
    }

    public String getsAdd2() {
        return sAdd2;
    }

    public void setsAdd2(String sAdd2) {
        this.sAdd2 = sAdd2;
    }

    public String getsZip() {
        return sZip;
    }

    public void setsZip(String sZip) {
        this.sZip = sZip;
    }

    public String getsLat() {
        return sLat;
    }

    public void setsLat(String sLat) {
        this.sLat = sLat;
    }

    public String getsLong() {
        return sLong;
    }

    public void setsLong(String sLong) {
        this.sLong = sLong;
    }

    public String getrName() {
        return rName;
    }

    public void setrName(String rName) {
        this.rName = rName;
    }

    public String getrMobile() {
        return rMobile;
    }

    public void setrMobile(String rMobile) {
        this.rMobile = rMobile;
    }

    public String getrAdd1() {
        return rAdd1;
    }

    public void setrAdd1(String rAdd1) {
        this.rAdd1 = rAdd1;
    }

    public String getrAdd2() {
        return rAdd2;
    }

    public void setrAdd2(String rAdd2) {
        this.rAdd2 = rAdd2;
    }

    public String getrZip() {
        return rZip;
    }

    public void setrZip(String rZip) {
        this.rZip = rZip;
    }

    public String getrLat() {
        return rLat;
    }

    public void setrLat(String rLat) {
        this.rLat = rLat;
    }

    public String getrLong() {
        return rLong;
    }

    public void setrLong(String rLong) {
        this.rLong = rLong;
    }

    /**
     * sAdd, sTam, sAmp and sPro, and their r_ twins, have setters but no matching getters. Their
     * values are still reachable through the public fields, and Gson reads them directly.
     */
    public void setsAdd(String sAdd) {
        this.sAdd = sAdd;
    }

    public void setsTam(String sTam) {
        this.sTam = sTam;
    }

    public void setsAmp(String sAmp) {
        this.sAmp = sAmp;
    }

    public void setsPro(String sPro) {
        this.sPro = sPro;
    }

    public void setrAdd(String rAdd) {
        this.rAdd = rAdd;
    }

    public void setrTam(String rTam) {
        this.rTam = rTam;
    }

    public void setrAmp(String rAmp) {
        this.rAmp = rAmp;
    }

    public void setrPro(String rPro) {
        this.rPro = rPro;
    }
}
