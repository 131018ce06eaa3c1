/*
 * Holds a name's th and en strings from JSON and parcels them as two nullable strings in that
 * order.
 */
package kerry.express.th.mobile.tracking.api.pojo.location

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Name(

    @field:Json(name = "th")
    val th: String? = null,

    @field:Json(name = "en")
    val en: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(th)
        dest.writeString(en)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Name> {
        override fun createFromParcel(parcel: Parcel): Name {
            // Kotlin evaluates arguments left to right, so the first readString fills th, matching
            // the write order.
            return Name(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Name?> {
            return arrayOfNulls(size)
        }
    }


}
