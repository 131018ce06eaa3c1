package kerry.express.th.mobile.tracking.api.pojo.codmanagement.otp.verify

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Request body for verifying a COD OTP. Each property is bound to the JSON key given in its Json
 * name, so renaming a property keeps the wire format.
 */
data class CodOtpVerifyRequest(
        @Json(name = "reference")
        val reference: String = "",
        @Json(name = "otp")
        val otp: String = "",
        @Json(name = "token")
        val token: String = ""
) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(reference)
                parcel.writeString(otp)
                parcel.writeString(token)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<CodOtpVerifyRequest> {
                        override fun createFromParcel(parcel: Parcel): CodOtpVerifyRequest {
                                // Fields are read back in the same order writeToParcel writes
                                // them, so the two methods must change together. The !! fails if a
                                // written value was null, but the non-null properties always write
                                // a string.
                                return CodOtpVerifyRequest(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
                        }

                        override fun newArray(size: Int): Array<CodOtpVerifyRequest?> {
                                return arrayOfNulls(size)
                        }
                }
        }


}
