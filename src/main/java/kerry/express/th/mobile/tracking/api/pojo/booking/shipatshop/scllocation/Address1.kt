/*
 * Holds an English and Thai text pair from JSON and parcels it as two strings, en then th, read
 * back in the same order. Parcel writes and reads null strings directly, so either value may be
 * null without a presence flag.
 */
package kerry.express.th.mobile.tracking.api.pojo.booking.shipatshop.scllocation

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Address1(@Json(name = "en") var en: String?,
                    @Json(name = "th") var th: String?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(en)
        parcel.writeString(th)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Address1> {
        override fun createFromParcel(parcel: Parcel): Address1 {
            return Address1(
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<Address1?> {
            return arrayOfNulls(size)
        }
    }
}
