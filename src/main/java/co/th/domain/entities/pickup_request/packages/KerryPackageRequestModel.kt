/*
 * Wraps a single optional type string so it can pass between Android components in a Parcel. The
 * one writeString and the one readString keep the format symmetrical, and a null type comes back
 * as null.
 */
package co.th.domain.entities.pickup_request.packages

import android.os.Parcel
import android.os.Parcelable

data class KerryPackageRequestModel(
    val type: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KerryPackageRequestModel> {
        override fun createFromParcel(parcel: Parcel): KerryPackageRequestModel {
            return KerryPackageRequestModel(parcel.readString())
        }

        override fun newArray(size: Int): Array<KerryPackageRequestModel?> {
            return arrayOfNulls(size)
        }
    }
}
