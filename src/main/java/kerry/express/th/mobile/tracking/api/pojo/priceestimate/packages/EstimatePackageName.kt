/*
 * Holds a package name as English and Thai text from the "en" and "th" JSON keys, and copies both
 * through a Parcel.
 */
package kerry.express.th.mobile.tracking.api.pojo.priceestimate.packages

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class EstimatePackageName(

	@field:Json(name = "en")
	val en: String? = null,

	@field:Json(name = "th")
	val th: String? = null) : Parcelable {

	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(en)
		dest.writeString(th)
	}

	companion object CREATOR: Parcelable.Creator<EstimatePackageName> {

		override fun createFromParcel(parcel: Parcel): EstimatePackageName {
			// Kotlin evaluates arguments left to right, so the first string read becomes en and
			// the second becomes th, matching writeToParcel.
			return EstimatePackageName(parcel.readString(), parcel.readString())
		}

		override fun newArray(size: Int): Array<EstimatePackageName?> {
			return arrayOfNulls(size)
		}
	}
}
