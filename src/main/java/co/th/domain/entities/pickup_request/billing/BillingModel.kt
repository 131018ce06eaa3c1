/*
 * Describes a billing entry that Android can pass between components as a Parcelable.
 * writeToParcel writes the fields in declaration order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order, so the two must change together. isSelected
 * and isDefault are the only mutable fields, and as primary-constructor properties they still
 * count in data-class equality.
 */
package co.th.domain.entities.pickup_request.billing

import android.os.Parcel
import android.os.Parcelable

data class BillingModel(
    val address: String? = null,
    val branchCode: String? = "",
    val email: String? = null,
    val id: Int? = null,
    val memberID: String? = null,
    val name: String? = "",
    val phoneNo: String? = null,
    val taxID: String? = "",
    val taxType: String? = "",
    val zipCode: String? = null,
    var isSelected: Boolean = false,
    var isDefault: Boolean = false,
) : Parcelable {
    /**
     * Each read takes the next value in the parcel, so the argument order must mirror
     * writeToParcel exactly; a mismatch shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // a leading 0 marks a missing id, 1 is followed by the value
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(branchCode)
        parcel.writeString(email)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(memberID)
        parcel.writeString(name)
        parcel.writeString(phoneNo)
        parcel.writeString(taxID)
        parcel.writeString(taxType)
        parcel.writeString(zipCode)
        // Booleans travel as ints, 1 for true and 0 for false, and the reader treats any nonzero
        // value as true.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isDefault) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this object by the name CREATOR to rebuild instances; newArray returns an
     * array filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<BillingModel> {
        override fun createFromParcel(parcel: Parcel): BillingModel {
            return BillingModel(parcel)
        }

        override fun newArray(size: Int): Array<BillingModel?> {
            return arrayOfNulls(size)
        }
    }
}
