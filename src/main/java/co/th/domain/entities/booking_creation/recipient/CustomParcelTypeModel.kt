/*
 * Flattens a recipient parcel-type choice into an Android Parcel and rebuilds it, so it can be
 * passed in an Intent or Bundle. writeToParcel and CREATOR.createFromParcel must visit the fields
 * in the same order: id, name, the two nullable flags, then the nested Dimension, which uses its
 * own parcel code.
 */
package co.th.domain.entities.booking_creation.recipient

import android.os.Parcel
import android.os.Parcelable

data class CustomParcelTypeModel(
    val id:String? = "",
    val name:String?,
    val isSelected:Boolean?,
    val isCustomDimensionSelect:Boolean?,
    val dimension: Dimension
):Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id);
        dest.writeString(name);
        // A nullable Boolean gets a presence int first. Null writes only 0, true writes 1 then 1,
        // and false writes 1 then 0.
        isSelected?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        }?:run {
            dest.writeInt(0)
        }
        isCustomDimensionSelect?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        }?:run {
            dest.writeInt(0)
        }
        dimension.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomParcelTypeModel> = object : Parcelable.Creator<CustomParcelTypeModel> {
            // Arguments run top to bottom, so each readInt gets the int written at that position.
            // For each flag, the second readInt runs only when the presence int is non-zero.
            override fun createFromParcel(source: Parcel): CustomParcelTypeModel = CustomParcelTypeModel(
                id = source.readString(),
                name = source.readString(),
                isSelected = if (source.readInt() == 0) null else source.readInt() != 0,
                isCustomDimensionSelect = if (source.readInt() == 0) null else source.readInt() != 0,
                dimension = Dimension.CREATOR.createFromParcel(source)
            )


            override fun newArray(size: Int): Array<CustomParcelTypeModel?> = arrayOfNulls(size)

        }
    }
}
