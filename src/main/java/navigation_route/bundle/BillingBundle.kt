/*
 * Parcelable billing details. writeToParcel writes the eleven fields in declaration order and
 * CREATOR reads them back in that same order, so the two sequences must be changed together or
 * every later field shifts.
 */
package navigation_route.bundle

import android.os.Parcel
import android.os.Parcelable

/**
 * Strings go through writeString and readString, which carry null across a parcel, so both the
 * null defaults and the empty-string defaults come back as they were written.
 */
data class BillingBundle(
    val address: String? = null,
    val branchCode: String? = "",
    private val email: String? = null,
    private val id: Int? = null,
    private val memberID: String? = null,
    val name: String? = "",
    private val phoneNo: String? = null,
    val taxID: String? = "",
    val taxType: String? = "",
    private val zipCode: String? = null,
    private var isSelected: Boolean = false
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BillingBundle> {
            override fun createFromParcel(parcel: Parcel): BillingBundle {
                return BillingBundle(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    // a leading 0 marks a missing id
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<BillingBundle?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(branchCode)
        parcel.writeString(email)
        // id is written as a presence flag followed by the value only when there is one: null
        // writes a single 0, while id 5 writes 1 then 5, and the reader consumes the second int
        // only after seeing a nonzero flag.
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
        // isSelected travels as 1 or 0, and the reader turns any nonzero int back into true.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0
}
