/*
 * Holds a package detail as English and Thai text from the "en" and "th" JSON keys, and copies
 * both through a Parcel.
 */
package kerry.express.th.mobile.tracking.api.pojo.priceestimate.packages

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class EstimatePackageDetail(

	@field:Json(name = "en")
	val en: String? = null,

	@field:Json(name = "th")
	val th: String? = null) : Parcelable {

	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		// Strings need no flag because writeString carries null itself. The reader takes en first,
		// then th, to match this order.
		dest.writeString(en)
		dest.writeString(th)
	}

	companion object CREATOR: Parcelable.Creator<EstimatePackageDetail> {

		override fun createFromParcel(parcel: Parcel): EstimatePackageDetail {
			return EstimatePackageDetail(parcel.readString(), parcel.readString())
		}

		override fun newArray(size: Int): Array<EstimatePackageDetail?> {
			return arrayOfNulls(size)
		}

	}
}
