/*
 * Holds one recipient address-book entry that Moshi fills from JSON through the @Json field names,
 * and lets it travel between Android components as a Parcelable. writeToParcel writes the fields
 * in a fixed sequence, and CREATOR.createFromParcel reads them back in that same sequence, so
 * adding or reordering a field means changing both together.
 */
package kerry.express.th.mobile.tracking.api.pojo.addressbook.get.recipient

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Only isSelect and selectAnimation are var, so list screens can toggle them. bookmarkID, latitude
 * and longitude default to 0 rather than null when absent.
 */
data class RecipientAddressBookResponse(
        @field:Json(name = "zipCode") val zipCode: String? = null,
        @field:Json(name = "bookmarkID") val bookmarkID: Int? = 0,
        @field:Json(name = "address") val address: String? = null,
        @field:Json(name = "province") val province: String? = null,
        @field:Json(name = "latitude") val latitude : Double? = 0.0,
        @field:Json(name = "remark") val remark: String? = null,
        @field:Json(name = "mobileNo") val mobileNo: String? = null,
        @field:Json(name = "fullname") val fullname: String? = null,
        @field:Json(name = "amphur") val amphur: String? = null,
        @field:Json(name = "tambon") val tambon: String? = null,
        @field:Json(name = "memberID") val memberID: String? = null,
        @field:Json(name = "longitude") val longitude : Double? = 0.0,
        @field:Json(name = "isSelect") var isSelect: Boolean = false,
        @field:Json(name = "selectAnimation") var selectAnimation : Boolean = false
): Parcelable{

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(zipCode)
        // Nullable numbers are written as a presence flag followed by the value
        if (bookmarkID == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bookmarkID)
        }
        parcel.writeString(address)
        parcel.writeString(province)
        if (latitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        }
        parcel.writeString(remark)
        parcel.writeString(mobileNo)
        parcel.writeString(fullname)
        parcel.writeString(amphur)
        parcel.writeString(tambon)
        parcel.writeString(memberID)
        if (longitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        }
        // Booleans go out as 1 or 0 and are read back as true for any nonzero value.
        parcel.writeInt(if (isSelect) 1 else 0)
        parcel.writeInt(if (selectAnimation) 1 else 0)
    }

    /**
     * Android looks up this CREATOR to rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<RecipientAddressBookResponse> {
        override fun createFromParcel(parcel: Parcel): RecipientAddressBookResponse {
            return RecipientAddressBookResponse(
                    zipCode = parcel.readString(),
                    bookmarkID = if (parcel.readInt() == 0) null else parcel.readInt(),
                    address = parcel.readString(),
                    province = parcel.readString(),
                    latitude = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    remark = parcel.readString(),
                    mobileNo = parcel.readString(),
                    fullname = parcel.readString(),
                    amphur = parcel.readString(),
                    tambon = parcel.readString(),
                    memberID = parcel.readString(),
                    longitude = if (parcel.readInt() != 0) parcel.readDouble() else null,
                    isSelect = parcel.readInt() != 0,
                    selectAnimation = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<RecipientAddressBookResponse?> {
            return arrayOfNulls(size)
        }
    }
}
