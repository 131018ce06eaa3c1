/*
 * Carries a sender location between Android components as a Parcelable, along with two flags,
 * statusSameDay and isLocationSender. The location is made up of coordinates, postal code,
 * location text, shop location id, province, amphur, tambon and D_ID. The nine Strings are written
 * first and the two booleans last, one byte each, and the Parcel constructor reads them back in
 * that order. Fields are public and also have getters and setters, so callers may use either
 * style.
 */
package kerry.express.th.mobile.tracking.dao;

import android.os.Parcel;
import android.os.Parcelable;

public class EventLocationSender implements Parcelable {

    public String LAT;
    public String LNG;
    public String PostalCode;
    public String Location;
    public String LocationID_SHOP;
    public String Province;
    public String Amphur;
    public String Tambon;
    public String D_ID;
    public boolean statusSameDay;
    public boolean isLocationSender;

    /**
     * The empty constructor starts every String as null and both flags as false.
     */
    public EventLocationSender() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.LAT);
        dest.writeString(this.LNG);
        dest.writeString(this.PostalCode);
        dest.writeString(this.Location);
        dest.writeString(this.LocationID_SHOP);
        dest.writeString(this.Province);
        dest.writeString(this.Amphur);
        dest.writeString(this.Tambon);
        dest.writeString(this.D_ID);
        // Each boolean is stored as one byte: 1 for true, 0 for false.
        dest.writeByte(this.statusSameDay ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isLocationSender ? (byte) 1 : (byte) 0);
    }

    protected EventLocationSender(Parcel in) {
        // Must mirror the order of writeToParcel, since a field read out of place shifts every
        // later value.
        this.LAT = in.readString();
        this.LNG = in.readString();
        this.PostalCode = in.readString();
        this.Location = in.readString();
        this.LocationID_SHOP = in.readString();
        this.Province = in.readString();
        this.Amphur = in.readString();
        this.Tambon = in.readString();
        this.D_ID = in.readString();
        // Any nonzero byte reads back as true, so a written 1 restores true and a 0 restores
        // false.
        this.statusSameDay = in.readByte() != 0;
        this.isLocationSender = in.readByte() != 0;
    }

    /**
     * Android finds this field by name to rebuild senders from a parcel through the protected
     * constructor.
     */
    public static final Creator<EventLocationSender> CREATOR = new Creator<EventLocationSender>() {
        @Override
        public EventLocationSender createFromParcel(Parcel source) {
            return new EventLocationSender(source);
        }

        @Override
        public EventLocationSender[] newArray(int size) {
            return new EventLocationSender[size];
        }
    };

    public String getLAT() {
        return LAT;
    }

    public void setLAT(String LAT) {
        this.LAT = LAT;
    }

    public String getLNG() {
        return LNG;
    }

    public void setLNG(String LNG) {
        this.LNG = LNG;
    }

    public String getPostalCode() {
        return PostalCode;
    }

    public void setPostalCode(String postalCode) {
        PostalCode = postalCode;
    }

    public String getLocation() {
        return Location;
    }

    public void setLocation(String location) {
        Location = location;
    }

    public String getLocationID_SHOP() {
        return LocationID_SHOP;
    }

    public void setLocationID_SHOP(String locationID_SHOP) {
        LocationID_SHOP = locationID_SHOP;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public String getAmphur() {
        return Amphur;
    }

    public void setAmphur(String amphur) {
        Amphur = amphur;
    }

    public String getTambon() {
        return Tambon;
    }

    public void setTambon(String tambon) {
        Tambon = tambon;
    }

    public String getD_ID() {
        return D_ID;
    }

    public void setD_ID(String d_ID) {
        D_ID = d_ID;
    }

    public boolean isStatusSameDay() {
        return statusSameDay;
    }

    public void setStatusSameDay(boolean statusSameDay) {
        this.statusSameDay = statusSameDay;
    }

    /**
     * The getter keeps the field's name, while the setter drops the "is", so in bean terms the
     * property is locationSender.
     */
    public boolean isLocationSender() {
        return isLocationSender;
    }

    public void setLocationSender(boolean locationSender) {
        isLocationSender = locationSender;
    }
}
