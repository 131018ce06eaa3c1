/*
 * Holds a pair of nullable texts mapped by Moshi from the JSON keys "th" and "en", and makes them
 * Parcelable so they can be passed between Android components.
 */
package kerry.express.th.mobile.tracking.api.pojo.location

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Representation for a [OpenHour] fetched from API
 */
data class OpenHour(
        @field:Json(name = "th")
        val th: String? = null,
        @field:Json(name = "en")
        val en: String? = null
) : Parcelable {

    /**
     * Reads th and then en, the same order writeToParcel writes them in; changing either side
     * would swap the two values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(th)
        parcel.writeString(en)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OpenHour> {
            override fun createFromParcel(parcel: Parcel) = OpenHour(parcel)

            override fun newArray(size: Int): Array<OpenHour?> = arrayOfNulls(size)
        }
    }
}
