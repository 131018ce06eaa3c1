/*
 * Holds two optional integer amounts and copies them into and out of an Android Parcel.
 * writeToParcel and createFromParcel must handle the fields in the same order, freight charge
 * first and then remote area, or the values read back get swapped.
 */
package co.th.domain.entities.pickup_request.sender_recipient

import android.os.Parcel
import android.os.Parcelable

data class PriceAddressResponseModel(
    val freightCharge: Int? = null,
    val remoteArea: Int? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PriceAddressResponseModel> {
        override fun createFromParcel(parcel: Parcel): PriceAddressResponseModel {
            // Each nullable value is preceded by a presence flag (0 = null)
            return PriceAddressResponseModel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<PriceAddressResponseModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Example: a freightCharge of 150 writes 1 then 150, while null writes only 0, so the
        // reader skips the value read.
        if (freightCharge == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(freightCharge)
        }
        if (remoteArea == null)dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(remoteArea)
        }
    }
}
