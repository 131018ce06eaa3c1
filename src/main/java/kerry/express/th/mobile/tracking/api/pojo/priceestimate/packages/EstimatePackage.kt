/*
 * Carries a price-estimate package read by Moshi from the "price" and "remark" JSON keys, and
 * moves it through an Android Parcel. The reader in CREATOR mirrors writeToParcel field for field,
 * so the two must change together.
 */
package kerry.express.th.mobile.tracking.api.pojo.priceestimate.packages

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class EstimatePackage(

	@field:Json(name = "price")
	val price: List<EstimatePackagePrice>? = null,

	@field:Json(name = "remark")
	val remark: EstimateRemark? = null): Parcelable {

	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		// Flag 0 means a null list. Flag 1 is followed by the size and then each element, so an
		// empty list writes 1 then 0 and reads back as empty, not null.
		if (price == null) dest.writeInt(0)
		else {
			dest.writeInt(1)
			dest.writeInt(price.size)
			for (element in price) element.writeToParcel(dest, flags)
		}

		if (remark == null) dest.writeInt(0)
		else {
			dest.writeInt(1)
			remark.writeToParcel(dest, flags)
		}
	}

	companion object CREATOR: Parcelable.Creator<EstimatePackage> {

		override fun createFromParcel(parcel: Parcel): EstimatePackage {
			val priceList = if (parcel.readInt() == 0) null else {
				val size = parcel.readInt()
				ArrayList<EstimatePackagePrice>(size).apply {
					for (i in 0..size-1) {
						add(EstimatePackagePrice.CREATOR.createFromParcel(parcel))
					}
				}
			}
			val remark = if (parcel.readInt() == 0) null else EstimateRemark.CREATOR.createFromParcel(parcel)

			return EstimatePackage(priceList, remark)
		}

		override fun newArray(size: Int): Array<EstimatePackage?> {
			return arrayOfNulls(size)
		}

	}
}
