/*
 * Carries the Token and Reference pair that Moshi maps from same-named JSON keys, and writes it
 * into a Parcel so Android components can pass it along.
 */
package kerry.express.th.mobile.tracking.api.pojo.otp.mobileotp

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class OtpMobileResponse(
        @Json(name = "Token")
        val Token: String? = null,
        @Json(name = "Reference")
        val Reference: String? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Token)
        parcel.writeString(Reference)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OtpMobileResponse> {
        override fun createFromParcel(parcel: Parcel): OtpMobileResponse {
            // Reads in writeToParcel's order, Token then Reference; changing one order without the
            // other swaps the two values.
            return OtpMobileResponse(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<OtpMobileResponse?> {
            return arrayOfNulls(size)
        }
    }
}
