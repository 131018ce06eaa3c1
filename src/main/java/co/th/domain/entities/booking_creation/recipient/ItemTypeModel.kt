/*
 * Carries one selectable item type, with its image links and localized name, across a Parcel.
 * writeToParcel writes the fields as id, imageUrl, name, orderNo and isSelected, and
 * createFromParcel reads them back in that exact order. The nested ImageUrl writes two strings and
 * is read through its own CREATOR when its presence int is non-zero. Only the name goes through
 * Parcel's generic parcelable handling.
 */
package co.th.domain.entities.booking_creation.recipient

import android.os.Parcel
import android.os.Parcelable
import co.th.common.base_localize.LocalizeModel

data class ItemTypeModel (
    val id: Int? = null,
    val imageUrl: ImageUrl? = null,
    val name: LocalizeModel? = null,
    val orderNo: Int? = null,
    val isSelected: Boolean = false
    ): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable ints use a separate presence int so that a real value of 0 survives. Null
        // writes 0, while an id of 0 writes 1 then 0.
        id?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        }?:run {
            dest.writeInt(0)
        }

        imageUrl?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        }?:run {
            dest.writeInt(0)
        }

        // writeParcelable stores the class name along with the data. This lets readParcelable
        // below rebuild the LocalizeModel and also handle a null name.
        dest.writeParcelable(name,flags)

        orderNo?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        }?:run {
            dest.writeInt(0)
        }

        // isSelected cannot be null, so it takes one int and no presence flag.
        isSelected.let {
            if (it){
                dest.writeInt(1)
            }else{
                dest.writeInt(0)
            }

        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemTypeModel> = object : Parcelable.Creator<ItemTypeModel> {
            override fun createFromParcel(source: Parcel): ItemTypeModel {
                val id = source.readInt().let {
                    if (it == 0){
                        null
                    }else{
                        source.readInt()
                    }
                }

                val imageUrl = source.readInt().let {
                    if (it == 0){
                        null
                    }else{
                        ImageUrl.CREATOR.createFromParcel(source)
                    }
                }


                // The class loader of ItemTypeModel resolves the class name that writeParcelable
                // stored.
                val name = source.readParcelable<LocalizeModel>(ItemTypeModel::class.java.classLoader)

                val orderNo = source.readInt().let {
                    if (it == 0){
                        null
                    }else{
                        source.readInt()
                    }
                }

                val isSelected = source.readInt().let {
                    it != 0
                }
                return ItemTypeModel(
                    id = id,
                    imageUrl = imageUrl,
                    name = name,
                    orderNo = orderNo,
                    isSelected = isSelected
                )
            }


            override fun newArray(size: Int): Array<ItemTypeModel?> = arrayOfNulls(size)

        }
    }



    data class ImageUrl(
        val active: String? = null,
        val normal: String? = null
    ): Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(active)
            dest.writeString(normal)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ImageUrl> = object : Parcelable.Creator<ImageUrl> {
                // Kotlin evaluates arguments left to right, so the first string read becomes
                // active and the second becomes normal, matching writeToParcel.
                override fun createFromParcel(source: Parcel): ImageUrl = ImageUrl(source.readString(), source.readString())
                override fun newArray(size: Int): Array<ImageUrl?> = arrayOfNulls(size)
            }
        }
    }
}
