/*
 * Holds one address-book entry (contact, address, coordinates and citizen fields, all optional)
 * and flattens it into an Android Parcel so it can be passed between components. writeToParcel
 * writes the fields in a fixed order, and Creator.createFromParcel reads them back in that same
 * order, so the two must always change together.
 */
package co.th.domain.entities.pickup_request.sender_recipient

import android.os.Parcel
import android.os.Parcelable

data class GetAddressBookResponseModel(
    val id: Int? = null,
    val name: String? = null,
    val mobileNo: String? = null,
    val additionalInfo: String? = null,
    val address: String? = null,
    val district: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val postalCode: String? = null,
    val province: String? = null,
    val subDistrict: String? = null,
    val citizenType: String? = null,
    val citizenId: String? = null,
) : Parcelable {

    // Nullable numbers are written as a presence flag (0 = null, 1 = value follows) followed by the value
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Example: id = 42 writes 1 then 42, while id = null writes only 0; createFromParcel
            // reads that 0 and skips the value read, so its next read is name.
            dest.writeInt(id)
        }
        // Strings are written directly because Parcel.writeString accepts null and readString
        // gives the null back.
        dest.writeString(name)
        dest.writeString(mobileNo)
        dest.writeString(additionalInfo)
        dest.writeString(address)
        dest.writeString(district)
        if (latitude == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(latitude)
        }
        if (longitude == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(longitude)
        }
        dest.writeString(postalCode)
        dest.writeString(province)
        dest.writeString(subDistrict)
        dest.writeString(citizenType)
        dest.writeString(citizenId)
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GetAddressBookResponseModel> {
        override fun createFromParcel(parcel: Parcel): GetAddressBookResponseModel {
            // Arguments are positional and read the Parcel in the exact order writeToParcel wrote
            // it. Adding or reordering a field on only one side shifts every later read.
            return GetAddressBookResponseModel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GetAddressBookResponseModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetAddressBookResponseModel> = Creator()
    }
}
