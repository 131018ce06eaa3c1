/*
 * Holds a tag made of a nullable type, a required localized name and an optional numeric value. It
 * is parcelled as type, then name, then a flagged double, and the constructor reads them in that
 * same order.
 */
package co.th.domain.entities.booking_creation.recipient

import android.os.Parcel
import android.os.Parcelable
import co.th.common.base_localize.LocalizeModel

data class Tags(val type: String?,
                val name: LocalizeModel,
                val value: Double?) : Parcelable {
    /**
     * The !! turns a null read of name into a NullPointerException, matching name's non-null type.
     * A flag of 0 restores value as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readParcelable(Tags::class.java.classLoader)!!,
        if (parcel.readInt() == 0) null else parcel.readDouble()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeParcelable(name, flags)
        // Writes 0 alone for null, or 1 followed by the double, mirroring the third read in the
        // parcel constructor.
        if (value == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeDouble(value)}
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Tags> {
            override fun createFromParcel(parcel: Parcel): Tags {
                return Tags(parcel)
            }

            override fun newArray(size: Int): Array<Tags?> {
                return arrayOfNulls(size)
            }
        }
    }
}
