/*
 * Holds the reference and repeatTime from a JSON reply. It writes them to a Parcel as a string and
 * then an optional int, and the creator reads them back in that same order.
 */
package kerry.express.th.mobile.tracking.api.pojo.otp

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class OtpResponse(
        @field:Json(name = "reference") val reference: String? = null,
        @field:Json(name = "repeatTime") val repeatTime: Int? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OtpResponse> = object : Parcelable.Creator<OtpResponse> {
            // The flag int is read first: 0 gives null, and otherwise the next int is the value.
            // So repeatTime 30 is written as 1, 30, and null as a lone 0.
            override fun createFromParcel(parcel: Parcel) = OtpResponse(parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt())
            override fun newArray(size: Int) = arrayOfNulls<OtpResponse?>(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(reference)
        // Presence flag followed by the value when repeatTime is set
        repeatTime.let {
            if (it == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }
    }
}
