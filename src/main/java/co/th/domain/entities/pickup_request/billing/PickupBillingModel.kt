/*
 * Holds billing details as nullable fields and parcels them through the Parcelize plugin. The
 * nested Identity pair of type and value implements Parcelable by hand. It writes type and then
 * identity, and reads them back in that same order.
 */
package co.th.domain.entities.pickup_request.billing

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@SuppressLint("ParcelCreator")
class PickupBillingModel(
    val name: String?,
    val company: String?,
    val taxID: String?,
    val branchCode: String?,
    val email: String?,
    val phone: String?,
    val identity: Identity?,
    val address: String?,
    val postalCode: String?
) : Parcelable {

    data class Identity(
        val type: String,
        val identity: String
    ) : Parcelable {

        /**
         * Both strings are read with a non-null assertion, so a parcel holding null in either slot
         * throws on read.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(type)
            parcel.writeString(identity)
        }

        companion object CREATOR : Parcelable.Creator<Identity> {
            override fun createFromParcel(parcel: Parcel): Identity {
                return Identity(parcel)
            }

            override fun newArray(size: Int): Array<Identity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
