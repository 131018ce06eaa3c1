/*
 * Carries three flags and an optional BridaNorServiceResponseModel through an Android Parcel;
 * writeToParcel and the private Parcel constructor must handle the same fields in the same order.
 */
package co.th.domain.entities.booking_creation

import android.os.Parcel
import android.os.Parcelable

import co.th.domain.entities.cod_account.BridaNorServiceResponseModel

data class BookingCreationCodModel constructor(
        val isAvailable: Boolean,
        val isUpdateCodDialog: Boolean,
        val isErrorRetry: Boolean,
        val codDefault: BridaNorServiceResponseModel?
) : Parcelable {
    /**
     * Booleans go in as ints 1 or 0, and codDefault is preceded by a presence int so the reader
     * knows whether nested fields follow.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(if (isAvailable) 1 else 0)
            writeInt(if (isUpdateCodDialog) 1 else 0)
            writeInt(if (isErrorRetry) 1 else 0)
            if (codDefault == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The nested fields come right after the presence marker of 1, which is where
                // CREATOR.createFromParcel expects them.
                codDefault.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookingCreationCodModel> = object : Parcelable.Creator<BookingCreationCodModel> {
            override fun createFromParcel(parcel: Parcel) = BookingCreationCodModel(parcel)
            override fun newArray(size: Int): Array<BookingCreationCodModel?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads in write order and treats any nonzero int as true; a zero presence marker gives null
     * and reads nothing further.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt().takeIf { it != 0 }?.run { BridaNorServiceResponseModel.CREATOR.createFromParcel(parcel) }
    )
}
