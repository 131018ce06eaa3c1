/*
 * Holds one place as nullable coordinates, localized address parts, a location id and a post code,
 * and can be passed between Android components as a Parcelable. Three builder methods turn
 * different subsets of the parts into one comma-separated line, each part taken from getLocalize.
 * The parcel constructor and writeToParcel must list the fields in the same order. Each nullable
 * number is preceded by an Int presence flag.
 */
package co.th.domain.entities.booking_creation.recipient

import android.os.Parcel
import android.os.Parcelable
import co.th.common.base_localize.LocalizeModel
import co.th.common.base_localize.getLocalize

data class PlaceLocationModel(
    val lat: Double?,
    val lng: Double?,
    val streetNumber: LocalizeModel?,
    val route: LocalizeModel?,
    val district: LocalizeModel?,
    val fullAddress: LocalizeModel?,
    val locationId: Int?,
    val postCode: String?,
    val province: LocalizeModel?,
    val subDistrict: LocalizeModel?,
    val detail: LocalizeModel?
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. For lat, lng and locationId, a
     * leading Int of 0 means null and no value follows. Reordering either side shifts every later
     * read onto the wrong field.
     */
    constructor(parcel: Parcel) : this(
        if(parcel.readInt() == 0) null else parcel.readDouble(),
        if(parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readParcelable(PlaceLocationModel::class.java.classLoader),
        parcel.readParcelable(PlaceLocationModel::class.java.classLoader),
        parcel.readParcelable(PlaceLocationModel::class.java.classLoader),
        parcel.readParcelable(PlaceLocationModel::class.java.classLoader),
        if(parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readParcelable(PlaceLocationModel::class.java.classLoader),
        parcel.readParcelable(PlaceLocationModel::class.java.classLoader),
        parcel.readParcelable(PlaceLocationModel::class.java.classLoader)
    )

    /**
     * Joins detail, sub-district, district, province and post code with ", ", dropping null or
     * blank parts. For example, detail "Room 5", a blank sub-district, district "D", a null
     * province and postCode "10110" give "Room 5, D, 10110". If every part is missing the result
     * is "".
     */
    fun toGetBookingFullAddress(): String {
        val detail = detail?.getLocalize()
        val subDistrict = subDistrict?.getLocalize()
        val district = district?.getLocalize()
        val province = province?.getLocalize()

        val fullAddress = listOf(
            detail,
            subDistrict,
            district,
            province,
            postCode
        ).filter { !it.isNullOrBlank() }
            .joinToString(", ")

        return fullAddress
    }

    /**
     * Uses the same join and skip rule as toGetBookingFullAddress, but leads with street number
     * and route instead of detail.
     */
    fun toGetFullAddress(): String {
        val strNumber = streetNumber?.getLocalize()
        val route = route?.getLocalize()
        val subDistrict = subDistrict?.getLocalize()
        val district = district?.getLocalize()
        val province = province?.getLocalize()

        val fullAddress = listOf(
            strNumber,
            route,
            subDistrict,
            district,
            province,
            postCode
        ).filter { !it.isNullOrBlank() }
            .joinToString(", ")

        return fullAddress
    }

    /**
     * Keeps only the area parts and the post code, which is the tail both other builders end with.
     */
    fun toGetSubAddress(): String {
        val subDistrict = subDistrict?.getLocalize()
        val district = district?.getLocalize()
        val province = province?.getLocalize()

        val subAddress = listOf(
            subDistrict,
            district,
            province,
            postCode
        ).filter { !it.isNullOrBlank() }
            .joinToString(", ")

        return subAddress
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 1 and then the value, or 0 alone, so the parcel constructor knows whether a
        // double follows.
        if(lat == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeDouble(lat) }
        if(lng == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeDouble(lng) }
        parcel.writeParcelable(streetNumber, flags)
        parcel.writeParcelable(route, flags)
        parcel.writeParcelable(district, flags)
        parcel.writeParcelable(fullAddress, flags)
        if(locationId == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(locationId) }
        parcel.writeString(postCode)
        parcel.writeParcelable(province, flags)
        parcel.writeParcelable(subDistrict, flags)
        parcel.writeParcelable(detail, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PlaceLocationModel> {
            override fun createFromParcel(parcel: Parcel): PlaceLocationModel {
                return PlaceLocationModel(parcel)
            }

            override fun newArray(size: Int): Array<PlaceLocationModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
