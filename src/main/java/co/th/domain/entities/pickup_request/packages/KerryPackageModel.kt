/*
 * Carries one package option between Android components by flattening it into a Parcel and
 * rebuilding it field by field. writeToParcel and createFromParcel must walk the fields in the
 * same order, because a Parcel holds no field names. Nullable numbers and the selection flag
 * travel as a 0/1 presence int followed by the value. The nested Dimension is written inline
 * through its own writeToParcel and read back through its creator, while localized texts go
 * through writeParcelable and readParcelable with a class loader.
 */
package co.th.domain.entities.pickup_request.packages

import android.os.Parcel
import android.os.Parcelable
import co.th.common.base_localize.LocalizeModel

data class KerryPackageModel(
    val imageUrl: String?,
    val packageDetail: LocalizeModel?,
    val packageName: LocalizeModel?,
    val packageSize: String?,
    val packageType: String?,
    val packagePrice: Int?,
    val packageId: String?,
    val sortOrder: Int?,
    val imageSellingPackage: String?,
    val dimension: Dimension?,
    val isSelected: Boolean? = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeParcelable(packageDetail, flags)
        parcel.writeParcelable(packageName, flags)
        parcel.writeString(packageSize)
        parcel.writeString(packageType)
        // A null price writes only 0, while a price of 50 writes 1 then 50, so the reader consumes
        // one int or two.
        if(packagePrice == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(packagePrice)
        }
        parcel.writeString(packageId)
        if(sortOrder == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(sortOrder)
        }
        parcel.writeString(imageSellingPackage)
        if(dimension == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // Dimension goes in without a class name, so the reader has to call
            // Dimension.createFromParcel directly instead of readParcelable.
            dimension?.writeToParcel(parcel, flags)
        }
        // Two ints encode three states: null becomes 0, false becomes 1 then 0, and true becomes 1
        // then 1.
        if(isSelected == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if (isSelected == true) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads in exactly the write order, so adding, removing or reordering a field on one side
     * without the other shifts every later value.
     */
    companion object CREATOR : Parcelable.Creator<KerryPackageModel> {
        override fun createFromParcel(parcel: Parcel): KerryPackageModel {
            return KerryPackageModel(
                parcel.readString(),
                parcel.readParcelable(KerryPackageModel::class.java.classLoader),
                parcel.readParcelable(KerryPackageModel::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Dimension.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<KerryPackageModel?> {
            return arrayOfNulls(size)
        }
    }

    data class Dimension(
        val width: Double?,
        val height: Double?,
        val length: Double?,
        val maxLength: Double?,
        val unit: LocalizeModel?
    ) : Parcelable {

        /**
         * Each measurement is preceded by a 0/1 presence int, so a missing value comes back as
         * null rather than 0.0. For example, a width of 12.5 writes 1 then 12.5.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (width == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                width?.let { parcel.writeDouble(it) }!!
            }
            if (height == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                height!!.let { parcel.writeDouble(it) }!!
            }
            if (length == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                length?.let { parcel.writeDouble(it) }!!
            }
            if (maxLength == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                maxLength?.let { parcel.writeDouble(it) }!!
            }
            // The unit is written last, matching the last value read in createFromParcel.
            parcel.writeParcelable(unit, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Dimension> {
            override fun createFromParcel(parcel: Parcel): Dimension {
                return Dimension(
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readParcelable(Dimension::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<Dimension?> {
                return arrayOfNulls(size)
            }
        }
    }
}
