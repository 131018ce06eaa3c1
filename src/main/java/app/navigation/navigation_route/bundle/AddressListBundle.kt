/*
 * Packs an address type, a key and a selection flag into a Parcel and rebuilds them from one.
 * CREATOR supplies the Parcel constructor, which must read in the order writeToParcel writes.
 */
package app.navigation.navigation_route.bundle

import android.os.Parcel
import android.os.Parcelable

data class AddressListBundle(val addressType : String , val key: String = "" , val isSelectAddress :Boolean = false) : Parcelable{
    /**
     * Either string reading back as null throws through !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addressType)
        parcel.writeString(key)
        // The flag is written as 1 or 0 and read as nonzero-is-true.
        parcel.writeInt(if(isSelectAddress) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddressListBundle> {
        override fun createFromParcel(parcel: Parcel): AddressListBundle {
            return AddressListBundle(parcel)
        }

        override fun newArray(size: Int): Array<AddressListBundle?> {
            return arrayOfNulls(size)
        }
    }


}
