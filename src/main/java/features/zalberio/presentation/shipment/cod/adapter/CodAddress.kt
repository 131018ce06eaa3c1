/*
 * Holds an account holder's contact, address and tax details as eight strings and passes them
 * through a Parcel by hand. writeToParcel writes the fields in declaration order, and CREATOR
 * reads them back in that same order.
 */
package features.zalberio.presentation.shipment.cod.adapter

import android.os.Parcel
import android.os.Parcelable

data class CodAddress(
    val name: String,
    val email: String,
    val phoneNo: String,
    val address: String,
    val zipcode: String,
    val branchCode: String,
    val taxType: String,
    val taxId: String,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(email)
        dest.writeString(phoneNo)
        dest.writeString(address)
        dest.writeString(zipcode)
        dest.writeString(branchCode)
        dest.writeString(taxType)
        dest.writeString(taxId)
    }
    companion object CREATOR : Parcelable.Creator<CodAddress> {
        /**
         * The eight reads must match the write order exactly. A null string read back makes the !!
         * throw.
         */
        override fun createFromParcel(parcel: Parcel): CodAddress = CodAddress(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )
        override fun newArray(size: Int): Array<out CodAddress?> = arrayOfNulls(size)
    }
}
