/*
 * Carries one purchasable package's details as an Android Parcelable, including localized name and
 * detail text, price, sort order and selling flags. writeToParcel and the private constructor,
 * reached through CREATOR.createFromParcel, must handle the ten fields in the same order with the
 * same encoding, because Parcel data holds no field names.
 */
package co.th.domain.entities.booking_creation.purchase_package

import android.os.Parcel
import android.os.Parcelable
import co.th.common.base_localize.LocalizeModel

data class BookingCreationPurchasePackageResponseModel(
    val packageSize: String?,
    val packageName: LocalizeModel?,
    val packageDetail : LocalizeModel?,
    val sortOrder: Int?,
    val packageType: String?,
    val imageUrl: String?,
    val packagePrice: Int? ,
    val isSell: Boolean?,
    val isPUP: Boolean?,
    val imageSellingPackage : String?

): Parcelable {
    // Nullable primitives are stored as a presence flag (0 = null, 1 = present) followed by the value
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readParcelable(BookingCreationPurchasePackageResponseModel::class.java.classLoader),
        parcel.readParcelable(BookingCreationPurchasePackageResponseModel::class.java.classLoader),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString())

    /**
     * Field order here mirrors the private constructor exactly, so swapping or inserting a write
     * shifts every later read onto the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(packageSize)
        // Both localized fields go through writeParcelable, and the constructor reverses this with
        // readParcelable using this class's class loader.
        parcel.writeParcelable(packageName, flags)
        parcel.writeParcelable(packageDetail, flags)
        // For example, sortOrder 3 writes 1 then 3, while null writes only 0, so the reader takes
        // a second int only when the flag is nonzero.
        if (sortOrder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sortOrder)
        }
        parcel.writeString(packageType)
        parcel.writeString(imageUrl)
        if (packagePrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(packagePrice)
        }
        // Booleans add a second int after the flag, so isSell false writes 1 then 0 and reads back
        // as false, unlike null, which writes only 0.
        if (isSell == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSell) 1 else 0)
        }
        if (isPUP == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPUP) 1 else 0)
        }
        parcel.writeString(imageSellingPackage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookingCreationPurchasePackageResponseModel> {
        override fun createFromParcel(parcel: Parcel): BookingCreationPurchasePackageResponseModel {
            return BookingCreationPurchasePackageResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<BookingCreationPurchasePackageResponseModel?> {
            return arrayOfNulls(size)
        }
    }

}
