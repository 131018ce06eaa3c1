/*
 * Carries an English and a Thai text that Moshi fills from JSON and that Android can pass between
 * components as a Parcelable.
 */
package kerry.express.th.mobile.tracking.api.pojo.point_history

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class Message (

    @Json(name = "en")
    var en: String?,

    @Json(name = "th")
    var th: String?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes en before th, and createFromParcel reads them in that order, so both sides must
     * change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(en)
        dest.writeString(th)
    }

    class Creator : Parcelable.Creator<Message> {
        override fun createFromParcel(parcel: Parcel) = Message(
            parcel.readString(),
            parcel.readString())
        override fun newArray(size: Int): Array<Message?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Message> = Creator()
    }
}
