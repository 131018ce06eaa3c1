/*
 * Wraps a response's location and group lists and makes them parcelable by writing each list
 * behind a presence int and its size. Elements are written by Location and Group themselves, and
 * createFromParcel reads both lists back in the same order.
 */
package kerry.express.th.mobile.tracking.api.pojo.location

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class LocationRes(
    @field:Json(name = "location")
    val location: List<Location>? = null,

    @field:Json(name = "group")
    val group: List<Group>? = null
) : Parcelable {

    // Each list is written as a 0/1 presence flag, then its size and elements.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, three locations write 1, 3, then three Location records. A null list writes
        // a single 0.
        if (location == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(location.size)
            for (item in location) {
                item.writeToParcel(dest, flags)
            }
        }
        if (group == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(group.size)
            for (item in group) {
                item.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocationRes> {
        override fun createFromParcel(parcel: Parcel): LocationRes {
            // The location list must be read before group, because group's bytes start only after
            // every Location record has been consumed.
            val location = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Location>(size)
                repeat(size) {
                    list.add(Location.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val group = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Group>(size)
                repeat(size) {
                    // parcelableCreator looks up Group's creator, and each call reads one element
                    // at the current parcel position.
                    list.add(parcelableCreator<Group>().createFromParcel(parcel))
                }
                list
            }
            return LocationRes(location, group)
        }

        override fun newArray(size: Int): Array<LocationRes?> {
            return arrayOfNulls(size)
        }
    }


}
