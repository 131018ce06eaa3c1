/*
 * Packs the arguments for editing a shipment into a Parcelable: a consignment number, a tab type,
 * an optional timestamp, an edit flag and an optional nested model. writeToParcel and the Parcel
 * constructor must stay in step field by field.
 */
package app.navigation.navigation_route.bundle

import android.os.Parcel
import android.os.Parcelable
import co.th.domain.entities.booking_creation.ship_now.GarsaLinSuccessModel

data class EditShipmentBundle(
    val consignmentNo: String,
    val tabType: Int,
    val consignedTmTs: Long?,
    val isEdited: Boolean = true,
    val data: GarsaLinSuccessModel? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readParcelable(EditShipmentBundle::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(consignmentNo)
        parcel.writeInt(tabType)
        // A nullable Long has no direct Parcel form, so a 1 or 0 marker goes first and the
        // constructor reads the long only after a nonzero marker.
        if (consignedTmTs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(consignedTmTs)
        }
        parcel.writeInt(if (isEdited) 1 else 0)
        parcel.writeParcelable(data, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EditShipmentBundle> {
        override fun createFromParcel(parcel: Parcel): EditShipmentBundle {
            return EditShipmentBundle(parcel)
        }

        override fun newArray(size: Int): Array<EditShipmentBundle?> {
            return arrayOfNulls(size)
        }
    }
}
