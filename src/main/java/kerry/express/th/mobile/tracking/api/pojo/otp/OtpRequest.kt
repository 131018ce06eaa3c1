/*
 * Carries a mobile number under the JSON key "mobileNo" and makes it Parcelable, storing it in a
 * Parcel as one string.
 */
package kerry.express.th.mobile.tracking.api.pojo.otp

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class OtpRequest(
        @field:Json(name = "mobileNo") val mobileNo: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OtpRequest> = object : Parcelable.Creator<OtpRequest> {
            // Reads back the one string that writeToParcel wrote, so a null number comes back as
            // null.
            override fun createFromParcel(parcel: Parcel) = OtpRequest(parcel.readString())
            override fun newArray(size: Int) = arrayOfNulls<OtpRequest?>(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mobileNo)
    }
}
