/*
 * Holds a billing choice's name, branch, address, type title, tax id and icon number as a
 * Parcelable. Every field is mutable, the five strings default to empty, and billingTypeIcon
 * defaults to 0.
 */
package co.th.domain.entities.pickup_request.billing

import android.os.Parcel
import android.os.Parcelable

data class BillingSummaryModel(
    var name: String? = "",
    var branchCode: String? = "",
    var address: String? = "",
    var billingTypeTitle: String? = "",
    var taxId: String? = "",
    var billingTypeIcon : Int = 0
) : Parcelable {
    /**
     * Reads five strings and then one int, the exact order writeToParcel writes them, so any
     * reordering must be made in both places.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(branchCode)
        parcel.writeString(address)
        parcel.writeString(billingTypeTitle)
        parcel.writeString(taxId)
        // billingTypeIcon is non-null, so it is written directly, without the presence marker that
        // BillingModel uses for its nullable id.
        parcel.writeInt(billingTypeIcon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BillingSummaryModel> {
        override fun createFromParcel(parcel: Parcel): BillingSummaryModel {
            return BillingSummaryModel(parcel)
        }

        override fun newArray(size: Int): Array<BillingSummaryModel?> {
            return arrayOfNulls(size)
        }
    }
}
