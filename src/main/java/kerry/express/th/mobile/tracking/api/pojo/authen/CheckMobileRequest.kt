/*
 * Wraps a single mobile number for a check request, serialized with Moshi and parcelable by
 * writing and reading that one string.
 */
package kerry.express.th.mobile.tracking.api.pojo.authen

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * The property is named mobile but serialized as "mobileNo"; keep the Json when renaming.
 */
data class CheckMobileRequest(@Json(name = "mobileNo")
                              val mobile: String? = "") : Parcelable {
    /**
     * A null mobile is written and read back as null; the empty-string default applies only when
     * the constructor is called without an argument.
     */
    constructor(parcel: Parcel) : this(parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mobile)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckMobileRequest> {
        override fun createFromParcel(parcel: Parcel): CheckMobileRequest {
            return CheckMobileRequest(parcel)
        }

        override fun newArray(size: Int): Array<CheckMobileRequest?> {
            return arrayOfNulls(size)
        }
    }
}
