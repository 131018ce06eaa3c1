/*
 * Carries a password-change request body with the new and old passwords and the OTP token,
 * reference and code, named for JSON through Moshi and passable between Android components as a
 * Parcelable. The Parcel constructor reads the five strings back in exactly the order
 * writeToParcel writes them, so the two lists must change together.
 */
package kerry.express.th.mobile.tracking.api.pojo.authen

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ChangePwdRequest(
        @field:Json(name = "password")
        val password: String? = "",
        @field:Json(name = "oldPassword")
        val oldPassword: String? = "",
        @field:Json(name = "otpToken")
        val otpToken: String? = "",
        @field:Json(name = "otpReference")
        val otpReference: String? = "",
        @field:Json(name = "otpCode")
        val otpCode: String? = "") : Parcelable {

    /**
     * Reads straight into the primary constructor, so a field written as null comes back as null
     * rather than as the empty-string default.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(password)
        parcel.writeString(oldPassword)
        parcel.writeString(otpToken)
        parcel.writeString(otpReference)
        parcel.writeString(otpCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChangePwdRequest> {
        override fun createFromParcel(parcel: Parcel): ChangePwdRequest {
            return ChangePwdRequest(parcel)
        }

        override fun newArray(size: Int): Array<ChangePwdRequest?> {
            return arrayOfNulls(size)
        }
    }
}
