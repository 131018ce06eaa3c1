/*
 * Pairs a mobile number with a password for a password check, with Moshi names matching the
 * property names and a Parcelable form that writes mobileNo then password.
 */
package kerry.express.th.mobile.tracking.api.pojo.authen

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class CheckPasswordRequest(@field:Json(name = "mobileNo")
                                val mobileNo: String? = "",
                                @field:Json(name = "password")
                                val password: String? = "") : Parcelable {
    /**
     * Must read in the same order writeToParcel writes, mobileNo first; swapping either side would
     * put the password into mobileNo on the receiving end.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mobileNo)
        parcel.writeString(password)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckPasswordRequest> {
        override fun createFromParcel(parcel: Parcel): CheckPasswordRequest {
            return CheckPasswordRequest(parcel)
        }

        override fun newArray(size: Int): Array<CheckPasswordRequest?> {
            return arrayOfNulls(size)
        }
    }
}
