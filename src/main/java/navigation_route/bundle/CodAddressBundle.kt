/*
 * Parcelable holder for eight non-null address and tax strings, written and read as a flat run of
 * strings in declaration order with no header, which lets another parcelable embed it mid-stream.
 */
package navigation_route.bundle

import android.os.Parcel
import android.os.Parcelable

data class CodAddressBundle(
    val name: String,
    val email: String,
    val phoneNo: String,
    val address: String,
    val zipcode: String,
    val branchCode: String,
    val taxType: String,
    val taxId: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CodAddressBundle> {
            override fun createFromParcel(parcel: Parcel): CodAddressBundle {
                // Each string is asserted non-null with !!, so a null at any of the eight
                // positions throws a NullPointerException instead of producing a partly empty
                // address.
                return CodAddressBundle(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<CodAddressBundle?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Write order must match createFromParcel. PelleTraBundle also calls this directly to embed the
     * address in its own parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(email)
        parcel.writeString(phoneNo)
        parcel.writeString(address)
        parcel.writeString(zipcode)
        parcel.writeString(branchCode)
        parcel.writeString(taxType)
        parcel.writeString(taxId)
    }

    /**
     * Only strings are written, so there are no special contents to report.
     */
    override fun describeContents(): Int = 0
}
