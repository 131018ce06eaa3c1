/*
 * Holds the three optional sizes of a custom parcel and converts them to and from Parcel data.
 * CustomParcelTypeModel uses this as its last block. Each size is a presence int, followed by a
 * double only when the size is present. Both sides always use the order width, height, length.
 */
package co.th.domain.entities.booking_creation.recipient

import android.os.Parcel
import android.os.Parcelable

data class Dimension (
    val width:Double?,
    val height:Double?,
    val length:Double?,
):Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
       // For example, width 10.0, height null and length 2.5 write 1, 10.0, 0, 1, 2.5. A size of
       // zero still counts as present.
       width?.let {
           dest.writeInt(1)
           dest.writeDouble(it)
       }?:run {
           dest.writeInt(0)
       }

        height?.let {
            dest.writeInt(1)
            dest.writeDouble(it)
        }?:run {
            dest.writeInt(0)
        }

        length?.let {
            dest.writeInt(1)
            dest.writeDouble(it)
        }?:run {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Dimension> = object : Parcelable.Creator<Dimension> {
            override fun createFromParcel(source: Parcel): Dimension  {
                // A flag of 0 means no double was written for this size, so none is read here.
                // Reading one anyway would shift every later field.
                val width = source.readInt().let {
                    if (it == 0){
                        null
                    }else{
                        source.readDouble()
                    }
                }
                val height = source.readInt().let {
                    if (it == 0){
                        null
                    }else{
                        source.readDouble()
                    }
                }
                val length = source.readInt().let {
                    if (it == 0){
                        null
                    }else{
                        source.readDouble()
                    }
                }

                return Dimension(width,height, length)
            }


            override fun newArray(size: Int): Array<Dimension?> = arrayOfNulls(size)

        }
    }

}
