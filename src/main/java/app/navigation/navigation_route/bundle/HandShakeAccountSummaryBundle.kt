/*
 * Bundles a PelleTraBundle, a BillingBundle and a list of consignment strings so they can be
 * passed between screens as one Parcelable.
 */
package app.navigation.navigation_route.bundle

import android.os.Parcel
import android.os.Parcelable
import navigation_route.bundle.BillingBundle
import navigation_route.bundle.PelleTraBundle

data class HandShakeAccountSummaryBundle(
    val bank: PelleTraBundle,
    val billing: BillingBundle,
    val consignments: List<String>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        PelleTraBundle.CREATOR.createFromParcel(parcel),
        BillingBundle.CREATOR.createFromParcel(parcel),
        parcel.createStringArrayList()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nested bundles are written inline with no class name or null marker, so the constructor
        // calls each CREATOR directly in this same order and both must be non-null.
        bank.writeToParcel(parcel, flags)
        billing.writeToParcel(parcel, flags)
        parcel.writeStringList(consignments)
    }

    companion object CREATOR : Parcelable.Creator<HandShakeAccountSummaryBundle> {
        override fun createFromParcel(parcel: Parcel) = HandShakeAccountSummaryBundle(parcel)

        override fun newArray(size: Int) = arrayOfNulls<HandShakeAccountSummaryBundle?>(size)
    }
}
