/*
 * Parcelable account record that carries a nested CodAddressBundle. writeToParcel writes the
 * scalar fields, passes the same parcel to the address so it can append its eight strings, and
 * then writes groupId. CREATOR decodes in exactly that sequence, reading the address inline
 * through its creator rather than as a separately marked parcelable.
 */
package navigation_route.bundle

import android.os.Parcel
import android.os.Parcelable

data class PelleTraBundle(
    val accountNumber: String,
    val bridaNorNo: String,
    val accountName: String,
    private val accountType: String,
    val displayAccountTypeRes: Int,
    val logo: String,
    private val isNoETaxAddress: Boolean,
    val isNeedToUpdateETaxAddress: Boolean,
    private val isSelected: Boolean,
    private val isDefault: Boolean,
    val address: CodAddressBundle,
    private val groupId: Int
) : Parcelable {

    /** An account without an e-tax address has no billing address to prefill. */
    val hasBillingAddress: Boolean get() = !isNoETaxAddress

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PelleTraBundle> {
            override fun createFromParcel(parcel: Parcel): PelleTraBundle {
                // Reads nineteen items in write order: four strings, an int, a string, four flag
                // ints, the address's eight strings and a final int; !! turns any null string into
                // a NullPointerException.
                return PelleTraBundle(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    CodAddressBundle.CREATOR.createFromParcel(parcel),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<PelleTraBundle?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountNumber)
        parcel.writeString(bridaNorNo)
        parcel.writeString(accountName)
        parcel.writeString(accountType)
        parcel.writeInt(displayAccountTypeRes)
        parcel.writeString(logo)
        // Each boolean is written as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isNoETaxAddress) 1 else 0)
        parcel.writeInt(if (isNeedToUpdateETaxAddress) 1 else 0)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isDefault) 1 else 0)
        // The address is written inline with no marker or length, so groupId comes right after its
        // last string and can only be read once the address has been decoded.
        address.writeToParcel(parcel, flags)
        parcel.writeInt(groupId)
    }

    override fun describeContents(): Int = 0
}
