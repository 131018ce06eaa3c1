/*
 * Holds a package remark in Thai and English from the "th" and "en" JSON keys, and copies both
 * through a Parcel.
 */
package kerry.express.th.mobile.tracking.api.pojo.priceestimate.packages

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class EstimatePackageRemark(

	@field:Json(name = "th")
	val th: String? = null,

	@field:Json(name = "en")
	val en: String? = null) : Parcelable {

	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		// The order here is th then en, unlike the other text pairs. The reader's first argument
		// is th, so the two stay aligned.
		dest.writeString(th)
		dest.writeString(en)
	}

	companion object CREATOR: Parcelable.Creator<EstimatePackageRemark> {

		override fun createFromParcel(parcel: Parcel): EstimatePackageRemark {
			return EstimatePackageRemark(parcel.readString(), parcel.readString())
		}

		override fun newArray(size: Int): Array<EstimatePackageRemark?> {
			return arrayOfNulls(size)
		}
	}
}
