/*
 * Wraps a verification code sent under the JSON key "code" and makes it Parcelable as a single
 * string, so it can pass inside an Intent or Bundle.
 */
package kerry.express.th.mobile.tracking.api.pojo.otp

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class VerifyOtpRequest(
        @field:Json(name = "code") val code: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VerifyOtpRequest> = object : Parcelable.Creator<VerifyOtpRequest> {
            // Rebuilds the request from the one string that writeToParcel wrote.
            override fun createFromParcel(parcel: Parcel) = VerifyOtpRequest(parcel.readString())
            override fun newArray(size: Int) = arrayOfNulls<VerifyOtpRequest?>(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
    }
}
