/*
 * Holds one location record decoded from JSON by Moshi, each property bound to its named JSON key,
 * and passes it between Android components as a Parcelable. writeToParcel flattens the fields in
 * declaration order and hands the nested Address1, Address2, District, FullAddress, Name, Province
 * and SubDistrict objects to their own writeToParcel. CREATOR.createFromParcel reads them back in
 * exactly that order through each nested type's CREATOR. A parcel is only a byte stream, so the
 * two methods must stay in lockstep: reordering or adding a field on one side alone shifts every
 * later read.
 */
package kerry.express.th.mobile.tracking.api.pojo.booking.shipatshop.scllocation

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Every property has a default, so Address() gives empty strings, null nested objects and 0.0
 * coordinates; distance, latitude and longitude are nullable but start at 0.0, not null.
 */
data class Address(@Json(name = "address1") var address1: Address1? = null,
                   @Json(name = "address2") var address2: Address2? = null,
                   @Json(name = "code") var code: String = "",
                   @Json(name = "cutOffTime") var cutOffTime: String = "",
                   @Json(name = "distance") var distance: Double? = 0.0,
                   @Json(name = "district") var district: District? = null,
                   @Json(name = "fullAddress") var fullAddress: FullAddress? = null,
                   @Json(name = "group") var group: String = "",
                   @Json(name = "imageUrl") var imageUrl: String = "",
                   @Json(name = "latitude") var latitude: Double? = 0.0,
                   @Json(name = "longitude") var longitude: Double? = 0.0,
                   @Json(name = "mobile") var mobile: String = "",
                   @Json(name = "name") var name: Name? = null,
                   @Json(name = "number") var number: String = "",
                   @Json(name = "postalCode") var postalCode: String = "",
                   @Json(name = "province") var province: Province? = null,
                   @Json(name = "regionID") var regionID: String = "",
                   @Json(name = "subDistrict") var subDistrict: SubDistrict? = null,
                   @Json(name = "zoneID") var zoneID: String = "") : Parcelable {

    // Nullable values are written as a presence flag (1/0) followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nested object is written inline right after its 1 flag, so the reader must call the
        // matching CREATOR at once; for example, a present address1 writes 1, then its en and th
        // strings.
        address1?.let { parcel.writeInt(1); it.writeToParcel(parcel, 0) } ?: parcel.writeInt(0)
        address2?.let { parcel.writeInt(1); it.writeToParcel(parcel, 0) } ?: parcel.writeInt(0)
        parcel.writeString(code)
        parcel.writeString(cutOffTime)
        // A null distance writes only 0 and no double, so the reader skips readDouble; a 0.0
        // distance writes 1 then 0.0 and stays distinct from null.
        distance?.let { parcel.writeInt(1); parcel.writeDouble(it) } ?: parcel.writeInt(0)
        district?.let { parcel.writeInt(1); it.writeToParcel(parcel, 0) } ?: parcel.writeInt(0)
        fullAddress?.let { parcel.writeInt(1); it.writeToParcel(parcel, 0) } ?: parcel.writeInt(0)
        parcel.writeString(group)
        parcel.writeString(imageUrl)
        latitude?.let { parcel.writeInt(1); parcel.writeDouble(it) } ?: parcel.writeInt(0)
        longitude?.let { parcel.writeInt(1); parcel.writeDouble(it) } ?: parcel.writeInt(0)
        parcel.writeString(mobile)
        name?.let { parcel.writeInt(1); it.writeToParcel(parcel, 0) } ?: parcel.writeInt(0)
        parcel.writeString(number)
        parcel.writeString(postalCode)
        province?.let { parcel.writeInt(1); it.writeToParcel(parcel, 0) } ?: parcel.writeInt(0)
        parcel.writeString(regionID)
        subDistrict?.let { parcel.writeInt(1); it.writeToParcel(parcel, 0) } ?: parcel.writeInt(0)
        parcel.writeString(zoneID)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address {
            // Arguments are positional in constructor order, which is also the write order; each
            // readString()!! relies on the non-null String fields having been written non-null.
            return Address(
                    if (parcel.readInt() != 0) Address1.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) Address2.CREATOR.createFromParcel(parcel) else null,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() != 0) parcel.readDouble() else null,
                    if (parcel.readInt() != 0) District.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) FullAddress.CREATOR.createFromParcel(parcel) else null,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() != 0) parcel.readDouble() else null,
                    if (parcel.readInt() != 0) parcel.readDouble() else null,
                    parcel.readString()!!,
                    if (parcel.readInt() != 0) Name.CREATOR.createFromParcel(parcel) else null,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() != 0) Province.CREATOR.createFromParcel(parcel) else null,
                    parcel.readString()!!,
                    if (parcel.readInt() != 0) SubDistrict.CREATOR.createFromParcel(parcel) else null,
                    parcel.readString()!!)
        }

        /**
         * Returns size null slots, as Parcelable.Creator requires for arrays of this type.
         */
        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }
}
