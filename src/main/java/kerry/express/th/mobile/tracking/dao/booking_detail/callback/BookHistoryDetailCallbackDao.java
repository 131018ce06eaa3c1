/*
 * Carries one order record from a JSON reply, with s_ and r_ field groups, an sv_type value and a
 * status pair. It can also pass between Android components as a Parcelable. Gson fills the public
 * fields by their serialized keys, while writeToParcel and the Parcel constructor copy all 22
 * strings in one fixed order. CREATOR rebuilds instances from a Parcel, so the write list and the
 * read list must stay matched field for field.
 */
package kerry.express.th.mobile.tracking.dao.booking_detail.callback;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BookHistoryDetailCallbackDao implements Parcelable {
    @SerializedName("order_no")
    public String orderNo;
    @SerializedName("s_name")
    public String sName;
    /**
     * The key here is s_mobile, while BookingRequestDetailDao uses s_mobi for its matching field.
     */
    @SerializedName("s_mobile")
    public String sMobile;
    @SerializedName("s_add")
    public String sAdd;
    @SerializedName("s_tam")
    public String sTam;
    @SerializedName("s_amp")
    public String sAmp;
    @SerializedName("s_pro")
    public String sPro;
    @SerializedName("s_zip")
    public String sZip;
    /**
     * Coordinates arrive as strings under s_lat and s_long. The request class sends s_lng and
     * r_lng instead, so the keys differ between the two classes.
     */
    @SerializedName("s_lat")
    public String sLat;
    @SerializedName("s_long")
    public String sLong;
    @SerializedName("r_name")
    public String rName;
    @SerializedName("r_mobile")
    public String rMobile;
    @SerializedName("r_add")
    public String rAdd;
    @SerializedName("r_tam")
    public String rTam;
    @SerializedName("r_amp")
    public String rAmp;
    @SerializedName("r_pro")
    public String rPro;
    @SerializedName("r_zip")
    public String rZip;
    @SerializedName("r_lat")
    public String rLat;
    @SerializedName("r_long")
    public String rLong;
    @SerializedName("sv_type")
    public String svType;

    /**
     * Declaring the Parcel constructor removes Java's implicit default constructor, so this
     * explicit no-arg one is needed. Gson calls a no-arg constructor when one exists.
     */
    public BookHistoryDetailCallbackDao() {}

    /**
     * Accessor names keep the field's lowercase first letter, as in setsAdd, unlike the getSAdd
     * style of BookingRequestDetailDao.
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

    public String getsAdd() {
        return sAdd;
    }

    public String getsTam() {
        return sTam;
    }

    public String getsAmp() {
        return sAmp;
    }

    public String getsPro() {
        return sPro;
    }

    public String getrAdd() {
        return rAdd;
    }

    public String getrTam() {
        return rTam;
    }

    public String getrAmp() {
        return rAmp;
    }

    public String getrPro() {
        return rPro;
    }

    /**
     * statusCode and statusDesc are declared after the accessors, but Gson and the Parcel code
     * treat them like every other field. They are the last two strings in the parcel order.
     */
    @SerializedName("status_code")
    public String statusCode;
    @SerializedName("status_desc")
    public String statusDesc;

    /**
     * Reads the strings in exactly the order writeToParcel wrote them. A Parcel holds no field
     * names, so adding, removing or reordering a field in only one of the two methods shifts every
     * later value into the wrong field.
     */
    protected BookHistoryDetailCallbackDao(Parcel in) {
        orderNo = in.readString();
        sName = in.readString();
        sMobile = in.readString();
        sAdd = in.readString();
        sTam = in.readString();
        sAmp = in.readString();
        sPro = in.readString();
        sZip = in.readString();
        sLat = in.readString();
        sLong = in.readString();
        rName = in.readString();
        rMobile = in.readString();
        rAdd = in.readString();
        rTam = in.readString();
        rAmp = in.readString();
        rPro = in.readString();
        rZip = in.readString();
        rLat = in.readString();
        rLong = in.readString();
        svType = in.readString();
        statusCode = in.readString();
        statusDesc = in.readString();
    }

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

    public String getSvType() {
        return svType;
    }

    public void setSvType(String svType) {
        this.svType = svType;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderNo);
        dest.writeString(sName);
        dest.writeString(sMobile);
        dest.writeString(sAdd);
        dest.writeString(sTam);
        dest.writeString(sAmp);
        dest.writeString(sPro);
        dest.writeString(sZip);
        dest.writeString(sLat);
        dest.writeString(sLong);
        dest.writeString(rName);
        dest.writeString(rMobile);
        dest.writeString(rAdd);
        dest.writeString(rTam);
        dest.writeString(rAmp);
        dest.writeString(rPro);
        dest.writeString(rZip);
        dest.writeString(rLat);
        dest.writeString(rLong);
        dest.writeString(svType);
        dest.writeString(statusCode);
        dest.writeString(statusDesc);
    }

    /**
     * Android looks up this field by the exact name CREATOR when unparceling, so it must stay
     * public, static and final under that name.
     */
    public static final Parcelable.Creator<BookHistoryDetailCallbackDao> CREATOR = new Parcelable.Creator<BookHistoryDetailCallbackDao>() {
        @Override
        public BookHistoryDetailCallbackDao createFromParcel(Parcel in) {
            // Delegates to the protected Parcel constructor, which performs the field reads.
            return new BookHistoryDetailCallbackDao(in);
        }

        @Override
        public BookHistoryDetailCallbackDao[] newArray(int size) {
            // Returns an array of nulls of the requested length, used when Android unparcels
            // arrays of this type.
            return new BookHistoryDetailCallbackDao[size];
        }
    };
}
