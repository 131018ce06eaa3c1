/*
 * Carries an optional PelleTraBundle, a list of consignment strings and a billing-address edit
 * flag as a Parcelable, written and read in that fixed order.
 */
package app.navigation.navigation_route.bundle

import android.os.Parcel
import android.os.Parcelable
import navigation_route.bundle.PelleTraBundle

data class HandShakeETaxAddressBundle(
    val bank: PelleTraBundle? = null,
    val consignments: List<String>,
    val editBillingAddressMode: Boolean = false
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else PelleTraBundle.CREATOR.createFromParcel(parcel),
        parcel.createStringArrayList()!!,
        parcel.readInt() != 0
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Because the nested bundle is written inline, a 0 or 1 marker precedes it; the
        // constructor reads the marker first and calls the CREATOR only when it is nonzero,
        // leaving bank null otherwise.
        if (bank == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bank.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(consignments)
        parcel.writeInt(if (editBillingAddressMode) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<HandShakeETaxAddressBundle> {
        override fun createFromParcel(parcel: Parcel) = HandShakeETaxAddressBundle(parcel)

        override fun newArray(size: Int) = arrayOfNulls<HandShakeETaxAddressBundle?>(size)
    }
}
