/*
 * Holds the error flag, numeric code and description returned by a password check. Parcel has no
 * nullable int or boolean, so writeToParcel puts a presence int before each of the first two, and
 * the Parcel constructor reads that prefix to decide whether a value follows.
 */
package kerry.express.th.mobile.tracking.api.pojo.authen

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class CheckPasswordResponse(@field:Json(name = "error")
                                 val error: Boolean?,
                                 @field:Json(name = "code")
                                 val code: Int?,
                                 @field:Json(name = "description")
                                 val description: String?) : Parcelable {
    /**
     * For error=true, code=null, description="x" the stream is 1, 1, 0, "x", which reads back as
     * true, null, "x".
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt().let { flag -> if (flag == 0) null else parcel.readInt() != 0 },
            parcel.readInt().let { flag -> if (flag != 0) parcel.readInt() else null },
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null error writes only the 0 marker; otherwise 1 and then the flag as 1 or 0.
        error?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        if (code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(code)
        }
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckPasswordResponse> {
        override fun createFromParcel(parcel: Parcel): CheckPasswordResponse {
            return CheckPasswordResponse(parcel)
        }

        override fun newArray(size: Int): Array<CheckPasswordResponse?> {
            return arrayOfNulls(size)
        }
    }
}
