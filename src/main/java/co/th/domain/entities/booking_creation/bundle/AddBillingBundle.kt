/*
 * Carries a billing type string and an optional billing model through a Parcel. writeToParcel and
 * CREATOR.createFromParcel must use the same order: the string, then a 0/1 presence flag, then the
 * model's own fields.
 */
package co.th.domain.entities.booking_creation.bundle

import android.os.Parcel
import android.os.Parcelable
import co.th.domain.entities.pickup_request.billing.BillingModel

data class AddBillingBundle(
    val billingType: String?,
    val billingModel: BillingModel?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(billingType)
        // A leading 0/1 flag marks whether the nested model follows
        if (billingModel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested model writes its fields straight into this parcel, so createFromParcel
            // reads them back in place after the flag.
            billingModel.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddBillingBundle> {
        override fun createFromParcel(parcel: Parcel): AddBillingBundle {
            return AddBillingBundle(
                parcel.readString(),
                if (parcel.readInt() == 0) null else BillingModel.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<AddBillingBundle?> {
            return arrayOfNulls(size)
        }
    }
}
