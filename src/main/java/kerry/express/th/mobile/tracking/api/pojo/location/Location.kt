/*
 * Maps one location record from JSON using Moshi field names and implements Parcelable by hand so
 * it can be passed between Android components. writeToParcel emits the fields in constructor
 * order, and CREATOR.createFromParcel must read them back in exactly that order. Nullable strings
 * go straight through writeString and readString, while other nullable numbers, nested objects and
 * the list first get a presence int. Nested values delegate to their own writeToParcel and
 * creators, and LocationRes rebuilds its list of Location through CREATOR.
 */
package kerry.express.th.mobile.tracking.api.pojo.location

import kerry.express.th.mobile.tracking.api.pojo.booking.shipatshop.scllocation.OpenHour
import kerry.express.th.mobile.tracking.api.pojo.booking.shipatshop.scllocation.Name
import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * createFromParcel passes all fifteen values positionally in this order, so reordering parameters
 * without updating that call can silently swap same-typed values such as telephone and
 * updatedTimestamp.
 */
data class Location(

    @field:Json(name = "address")
    val address: Address? = null,

    @field:Json(name = "effectiveTimestamp")
    val effectiveTimestamp: Int? = null,

    @field:Json(name = "distance")
    val distance: Double? = null,

    @field:Json(name = "latitude")
    val latitude: Double? = null,

    @field:Json(name = "openHour")
    val openHour: OpenHour? = null,

    @field:Json(name = "telephone")
    val telephone: String? = null,

    @field:Json(name = "updatedTimestamp")
    val updatedTimestamp: String? = null,

    @field:Json(name = "cutOffTime")
    val cutOffTime: String? = null,

    @field:Json(name = "serviceAvailable")
    val serviceAvailable: List<ServiceAvailable>? = null,

    @field:Json(name = "locationNo")
    val locationNo: String? = null,

    @field:Json(name = "imageUrl")
    val imageUrl: String? = null,

    @field:Json(name = "name")
    val name: Name? = null,

    @field:Json(name = "locationCode")
    val locationCode: String? = null,

    @field:Json(name = "locationGroup")
    val locationGroup: String? = null,

    @field:Json(name = "longitude")
    val longitude: Double? = null
) : Parcelable {

    // Nullable values are written as a 0/1 presence flag followed by the value itself.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (address == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested object's bytes follow its flag directly, so createFromParcel must hand
            // the same parcel position to Address's creator to consume them.
            address.writeToParcel(dest, flags)
        }
        if (effectiveTimestamp == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(effectiveTimestamp)
        }
        if (distance == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(distance)
        }
        if (latitude == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(latitude)
        }
        if (openHour == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            openHour.writeToParcel(dest, flags)
        }
        // Strings skip the presence flag because writeString records null itself and readString
        // returns it as null.
        dest.writeString(telephone)
        dest.writeString(updatedTimestamp)
        dest.writeString(cutOffTime)
        if (serviceAvailable == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size goes before the elements so the reader knows how many to read. Two services
            // write 1, 2, then each entry. An empty list writes 1, 0 and reads back as an empty
            // list, not null.
            dest.writeInt(serviceAvailable.size)
            for (available in serviceAvailable) {
                available.writeToParcel(dest, flags)
            }
        }
        dest.writeString(locationNo)
        dest.writeString(imageUrl)
        if (name == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            name.writeToParcel(dest, flags)
        }
        dest.writeString(locationCode)
        dest.writeString(locationGroup)
        if (longitude == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(longitude)
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Location> {
        override fun createFromParcel(parcel: Parcel): Location {
            // Each flag int is consumed before its value, so skipping or reordering any read here
            // shifts every later read onto the wrong bytes. parcelableCreator fetches the creator
            // that kotlinx.parcelize provides for Address.
            val address = if (parcel.readInt() == 0) null else parcelableCreator<Address>().createFromParcel(parcel)
            val effectiveTimestamp = if (parcel.readInt() == 0) null else parcel.readInt()
            val distance = if (parcel.readInt() == 0) null else parcel.readDouble()
            val latitude = if (parcel.readInt() == 0) null else parcel.readDouble()
            val openHour = if (parcel.readInt() == 0) null else OpenHour.CREATOR.createFromParcel(parcel)
            val telephone = parcel.readString()
            val updatedTimestamp = parcel.readString()
            val cutOffTime = parcel.readString()
            val serviceAvailable = if (parcel.readInt() == 0) {
                null
            } else {
                // The stored size sets both the list capacity and the loop count, so a size of 0
                // yields an empty list.
                val size = parcel.readInt()
                val list = ArrayList<ServiceAvailable>(size)
                repeat(size) {
                    list.add(ServiceAvailable.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val locationNo = parcel.readString()
            val imageUrl = parcel.readString()
            val name = if (parcel.readInt() == 0) null else Name.CREATOR.createFromParcel(parcel)
            val locationCode = parcel.readString()
            val locationGroup = parcel.readString()
            val longitude = if (parcel.readInt() == 0) null else parcel.readDouble()
            // Arguments are positional and must match the constructor order exactly.
            return Location(
                address,
                effectiveTimestamp,
                distance,
                latitude,
                openHour,
                telephone,
                updatedTimestamp,
                cutOffTime,
                serviceAvailable,
                locationNo,
                imageUrl,
                name,
                locationCode,
                locationGroup,
                longitude
            )
        }

        /**
         * Parcel uses this when reading typed arrays, and the slots stay null until filled.
         */
        override fun newArray(size: Int): Array<Location?> {
            return arrayOfNulls(size)
        }
    }


}
