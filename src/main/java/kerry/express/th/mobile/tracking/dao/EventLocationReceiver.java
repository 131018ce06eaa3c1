/*
 * Holds a receiver's contact and location details and carries them between Android components as a
 * Parcelable. The details are name, mobile, coordinates, postal and area fields, shop location id,
 * D_ID and favorite id. All twelve values are Strings, and writeToParcel and the Parcel
 * constructor handle them in the same order, which is the only link between writing and reading.
 * CREATOR rebuilds instances from parcels through the protected constructor.
 */
package kerry.express.th.mobile.tracking.dao;

import android.os.Parcel;
import android.os.Parcelable;

public class EventLocationReceiver implements Parcelable {

    /**
     * Name and Mobile are public fields with no accessors here, so they are set and read directly.
     */
    public String Name;
    public String Mobile;
    /**
     * Coordinates are kept as text, so this class does no parsing or range checking on them.
     */
    public String LAT;
    public String LNG;
    public String PostalCode;
    public String Location;
    public String LocationID_SHOP;
    public String Province;
    public String Amphur;
    public String Tambon;
    public String D_ID;
    public String favoriteId;

    /**
     * The empty constructor leaves every field null until it is set.
     */
    public EventLocationReceiver() {
    }

    public void setLAT(String LAT) {
        this.LAT = LAT;
    }

    public String getLAT() {
        return LAT;
    }

    public void setLNG(String LNG) {
        this.LNG = LNG;
    }

    public String getLNG() {
        return LNG;
    }

    public void setPostalCode(String postalCode) {
        PostalCode = postalCode;
    }

    public String getPostalCode() {
        return PostalCode;
    }

    public void setLocation(String location) {
        Location = location;
    }

    public String getLocation() {
        return Location;
    }

    public void setLocationID_SHOP(String locationID_SHOP) {
        LocationID_SHOP = locationID_SHOP;
    }

    public String getLocationID_SHOP() {
        return LocationID_SHOP;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public String getProvince() {
        return Province;
    }

    public void setAmphur(String amphur) {
        Amphur = amphur;
    }

    public String getAmphur() {
        return Amphur;
    }

    public void setTambon(String tambon) {
        Tambon = tambon;
    }

    public String getTambon() {
        return Tambon;
    }

    public void setD_ID(String d_ID) {
        D_ID = d_ID;
    }

    public String getD_ID() {
        return D_ID;
    }

    public String getFavoriteId() {
        return favoriteId;
    }

    public void setFavoriteId(String favoriteId) {
        this.favoriteId = favoriteId;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Reads the fields in the exact order writeToParcel wrote them. Because the parcel carries no
     * field names, swapping two lines would silently put the LAT value into LNG. Null strings
     * survive the round trip because Parcel's readString and writeString handle null.
     */
    protected EventLocationReceiver(Parcel in) {
        Name = in.readString();
        Mobile = in.readString();
        LAT = in.readString();
        LNG = in.readString();
        PostalCode = in.readString();
        Location = in.readString();
        LocationID_SHOP = in.readString();
        Province = in.readString();
        Amphur = in.readString();
        Tambon = in.readString();
        D_ID = in.readString();
        favoriteId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the format of the parcel. A new field must be appended both here and in
        // the Parcel constructor, at the same position.
        dest.writeString(Name);
        dest.writeString(Mobile);
        dest.writeString(LAT);
        dest.writeString(LNG);
        dest.writeString(PostalCode);
        dest.writeString(Location);
        dest.writeString(LocationID_SHOP);
        dest.writeString(Province);
        dest.writeString(Amphur);
        dest.writeString(Tambon);
        dest.writeString(D_ID);
        dest.writeString(favoriteId);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<EventLocationReceiver> CREATOR = new Parcelable.Creator<EventLocationReceiver>() {
        @Override
        public EventLocationReceiver createFromParcel(Parcel in) {
            return new EventLocationReceiver(in);
        }

        @Override
        public EventLocationReceiver[] newArray(int size) {
            return new EventLocationReceiver[size];
        }
    };
}
