/*
 * Carries an email address under the JSON key "email" and writes it to a Parcel as a single
 * string.
 */
package kerry.express.th.mobile.tracking.api.pojo.otp.email

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class EmailOtpRequest(
        @field:Json(name = "email") val email: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmailOtpRequest> = object : Parcelable.Creator<EmailOtpRequest> {
            // Reads one string to match writeToParcel. Any field added there must be read here in
            // the same order.
            override fun createFromParcel(parcel: Parcel) = EmailOtpRequest(parcel.readString())
            override fun newArray(size: Int) = arrayOfNulls<EmailOtpRequest?>(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(email)
    }
}
