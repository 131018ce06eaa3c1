/*
 * Holds a price estimate result as a list of price items plus a remark, parsed from JSON and
 * passed between Android components as a Parcelable. writeToParcel and createFromParcel share one
 * layout, so their order must stay in step: a presence flag and the price list first, then a
 * presence flag and the remark.
 */
package kerry.express.th.mobile.tracking.api.pojo.priceestimate.result

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class EstimateResultResponse(
        @Json(name = "price")
        val price: List<PriceItem?>? = null,
        @Json(name = "remark")
        val remark: Remark? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 flag marks a null list, which differs from an empty list; an empty list writes 1 and
        // then size 0.
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size comes before the elements so the reader knows how many to read; for
            // example, [item, null] writes 2, then 1 and the item's fields, then 0.
            parcel.writeInt(price!!.size)
            for (i in price!!) {
                if (i == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    i.writeToParcel(parcel, flags)
                }
            }
        }
        if (remark == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            remark!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EstimateResultResponse> {
        override fun createFromParcel(parcel: Parcel): EstimateResultResponse {
            val pc: ArrayList<PriceItem?>?
            if (parcel.readInt() == 0) {
                pc = null
            } else {
                val pi = ArrayList<PriceItem?>()
                val size = parcel.readInt()
                for (i in 0 until size) {
                    if (parcel.readInt() == 0) {
                        pi.add(null)
                    } else {
                        pi.add(PriceItem.createFromParcel(parcel))
                    }
                }
                pc = pi
            }
            val rm = if (parcel.readInt() == 0) {
                null
            } else {
                Remark.CREATOR.createFromParcel(parcel)
            }
            return EstimateResultResponse(pc, rm)
        }

        override fun newArray(size: Int): Array<EstimateResultResponse?> {
            return arrayOfNulls(size)
        }
    }
}
