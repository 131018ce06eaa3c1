/*
 * Passes a flow mode, a popup flag and an optional address book entry between Android components
 * inside a Parcel. The Parcel constructor must read the fields in the same order that
 * writeToParcel writes them: the flow name, the flag as an int, then a marker that says whether
 * the nested model follows.
 */
package co.th.domain.entities.pickup_request.billing

import android.os.Parcel
import android.os.Parcelable
import co.th.domain.entities.address_book.AddressBookResponseModel

data class PickupBillingAddressBookCreateBundle(
    val flow: Flow,
    val isShowPopupDefault: Boolean = false,
    val model: AddressBookResponseModel.AddressBookModel? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        Flow.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
        parcel.readInt().let {
            // A marker of 0 means no model was written. Any other value means the nested model's
            // own parcel data comes next.
            when (it) {
                0 -> null
                else -> AddressBookResponseModel.AddressBookModel.CREATOR.createFromParcel(parcel)
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flow is stored by its enum name. On read, valueOf throws if the name does not match
        // a constant.
        parcel.writeString(flow.name)
        parcel.writeInt(if (isShowPopupDefault) 1 else 0)
        if (model != null) {
            parcel.writeInt(1)
            model.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    enum class Flow {
        CREATION, EDIT
    }

    companion object CREATOR : Parcelable.Creator<PickupBillingAddressBookCreateBundle> {
        override fun createFromParcel(parcel: Parcel) = PickupBillingAddressBookCreateBundle(parcel)
        override fun newArray(size: Int): Array<PickupBillingAddressBookCreateBundle?> =
            arrayOfNulls(size)
    }

}
