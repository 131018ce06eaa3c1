/*
 * Holds a nullable service id that Gson fills from the JSON key "id". The same value is carried
 * through a Parcel as its only string.
 */
package co.th.domain.entities.booking_creation.recipient

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Services(@SerializedName("id") val id: String?) : Parcelable {
    /**
     * Reads back the one string that writeToParcel writes, so a null id round-trips as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Services> {
            override fun createFromParcel(parcel: Parcel): Services {
                return Services(parcel)
            }

            override fun newArray(size: Int): Array<Services?> {
                return arrayOfNulls(size)
            }
        }
    }
}
