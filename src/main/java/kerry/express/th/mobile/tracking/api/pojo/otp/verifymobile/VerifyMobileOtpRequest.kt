/*
 * Carries the Token, Reference and Otp strings that Moshi maps to same-named JSON keys, and writes
 * them into a Parcel that CREATOR rebuilds.
 */
package kerry.express.th.mobile.tracking.api.pojo.otp.verifymobile

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class VerifyMobileOtpRequest(
        @Json(name = "Token")
        val Token: String? = null,
        @Json(name = "Reference")
        val Reference: String? = null,
        @Json(name = "Otp")
        val Otp: String? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Token)
        parcel.writeString(Reference)
        parcel.writeString(Otp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VerifyMobileOtpRequest> {
        override fun createFromParcel(parcel: Parcel): VerifyMobileOtpRequest {
            // Must read Token, Reference, Otp in writeToParcel's order; all three are strings, so
            // a mismatch swaps values rather than failing.
            return VerifyMobileOtpRequest(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<VerifyMobileOtpRequest?> {
            return arrayOfNulls(size)
        }
    }
}
