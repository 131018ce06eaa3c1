/*
 * Passes an optional QR code string and an agreement-accepted flag as a Parcelable, written and
 * read in the same order.
 */
package app.navigation.navigation_route.bundle

import android.os.Parcel
import android.os.Parcelable

data class ZalbeRioQRBundle(
    val qrCode: String?,
    val isAcceptAgreement: Boolean
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(qrCode)
        // The flag is stored as 1 or 0, and createFromParcel turns any nonzero int back into true.
        parcel.writeInt(if (isAcceptAgreement) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZalbeRioQRBundle> {
        override fun createFromParcel(parcel: Parcel) = ZalbeRioQRBundle(
            parcel.readString(),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<ZalbeRioQRBundle?> {
            return arrayOfNulls(size)
        }
    }
}
