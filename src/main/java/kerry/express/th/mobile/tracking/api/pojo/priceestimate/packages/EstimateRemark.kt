/*
 * Holds an optional remark title and detail, both mapped from JSON and parcelable. Each nested
 * object is written behind a 0/1 presence flag. createFromParcel calls the nested CREATOR only
 * after reading a 1, so its reads stay in step with writeToParcel.
 */
package kerry.express.th.mobile.tracking.api.pojo.priceestimate.packages

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class EstimateRemark(
    @Json(name = "title") val remarkTitle: RemarkTitle? = null,
    @Json(name = "detail") val remarkDetail: RemarkDetail? = null
) : Parcelable {
    class Creator : Parcelable.Creator<EstimateRemark> {
        override fun createFromParcel(parcel: Parcel) = EstimateRemark(
            if (parcel.readInt() == 0) null else RemarkTitle.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else RemarkDetail.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<EstimateRemark?>(size)
    }

    companion object {
        @JvmField @Suppress("unused") val CREATOR: Parcelable.Creator<EstimateRemark> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (remarkTitle == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            // The nested object writes its fields inline into the same parcel, so the reader must
            // consume exactly those fields before the next flag.
            remarkTitle.writeToParcel(dest, flags)
        }

        if (remarkDetail == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            remarkDetail.writeToParcel(dest, flags)
        }
    }
}
