/*
 * Holds an optional date, time, start time and end time as strings and moves them through an
 * Android Parcel via CREATOR.
 */
package co.th.domain.entities.booking_creation

import android.os.Parcel
import android.os.Parcelable

data class BookingCreationTimePeriodModel constructor(
    val date: String? = null,
    val time: String? = null,
    val timeStart: String? = null,
    val timeEnd: String? = null
) : Parcelable {

    /**
     * Fields are written in declaration order, and writeString accepts null, so absent values come
     * back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(date)
            writeString(time)
            writeString(timeStart)
            writeString(timeEnd)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookingCreationTimePeriodModel> = object : Parcelable.Creator<BookingCreationTimePeriodModel> {
            override fun createFromParcel(parcel: Parcel) = BookingCreationTimePeriodModel(parcel)
            override fun newArray(size: Int): Array<BookingCreationTimePeriodModel?> = arrayOfNulls(size)
        }
    }

    /**
     * Must read in the same order writeToParcel wrote; reordering either side would shift values,
     * for example putting timeStart into time.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )
}
