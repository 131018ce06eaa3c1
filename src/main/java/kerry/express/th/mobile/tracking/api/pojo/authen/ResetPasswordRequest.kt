/*
 * Carries the mobile number, new password and OTP reference, token and code for a password reset,
 * serialized with Moshi and parcelable as five strings. Unlike ChangePwdRequest, the OTP reference
 * is written before the token, so copying the order from that class would swap them.
 */
package kerry.express.th.mobile.tracking.api.pojo.authen

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ResetPasswordRequest(@Json(name = "mobileNo")
                                val mobile: String? = "",
                                @field:Json(name = "password")
                                val password: String? = "",
                                @field:Json(name = "otpReference")
                                val otpReference: String? = "",
                                @field:Json(name = "otpToken")
                                val otpToken: String? = "",
                                @field:Json(name = "otpCode")
                                val otpCode: String? = "") : Parcelable {
    /**
     * Reads in writeToParcel's order of mobile, password, otpReference, otpToken, otpCode; since
     * all five are strings, a mismatch would not fail but would silently place values in the wrong
     * fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mobile)
        parcel.writeString(password)
        parcel.writeString(otpReference)
        parcel.writeString(otpToken)
        parcel.writeString(otpCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResetPasswordRequest> {
        override fun createFromParcel(parcel: Parcel): ResetPasswordRequest {
            return ResetPasswordRequest(parcel)
        }

        override fun newArray(size: Int): Array<ResetPasswordRequest?> {
            return arrayOfNulls(size)
        }
    }
}
