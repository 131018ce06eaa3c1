/*
 * Describes one package size option in a price estimate, parsed by Moshi and sent through an
 * Android Parcel. Each nullable number and nested object gets an int flag (0 for null, 1 for
 * present) before its value, while strings are written directly. The constructor call in
 * createFromParcel reads in the same order that writeToParcel writes, relying on left-to-right
 * argument evaluation.
 */
package kerry.express.th.mobile.tracking.api.pojo.priceestimate.packages

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class EstimatePackagePrice(

	@field:Json(name = "sortOrder")
	val sortOrder: Int? = null,

	@field:Json(name = "packageSize")
	val packageSize: String? = null,

	@field:Json(name = "packageSurcharge")
	val packageSurcharge: Int? = null,

	@field:Json(name = "packageImageUrl")
	val packageImageUrl: String? = null,

	@field:Json(name = "packageDetail")
	val packageDetail: EstimatePackageDetail? = null,

	@field:Json(name = "packageName")
	val packageName: EstimatePackageName? = null,

	@field:Json(name = "maxWeight")
	val maxWeight: Double? = null,

	@field:Json(name = "maxDimension")
	val maxDimension: Double? = null,

	@field:Json(name = "packageType")
	val packageType: String? = null) : Parcelable {

	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		// For example, a sortOrder of 3 writes 1 then 3, while null writes only 0, so the reader
		// skips the second int.
		if (sortOrder == null) dest.writeInt(0)
		else {
			dest.writeInt(1)
			dest.writeInt(sortOrder)
		}
		dest.writeString(packageSize)
		if (packageSurcharge == null) dest.writeInt(0)
		else {
			dest.writeInt(1)
			dest.writeInt(packageSurcharge)
		}
		dest.writeString(packageImageUrl)
		if (packageDetail == null) dest.writeInt(0)
		else {
			dest.writeInt(1)
			// Nested objects write their own fields inline after the flag, so their readers must
			// consume exactly what they wrote.
			packageDetail.writeToParcel(dest, flags)
		}
		if (packageName == null) dest.writeInt(0)
		else {
			dest.writeInt(1)
			packageName.writeToParcel(dest, flags)
		}
		if (maxWeight == null) dest.writeInt(0)
		else {
			dest.writeInt(1)
			dest.writeDouble(maxWeight)
		}
		if (maxDimension == null) dest.writeInt(0)
		else {
			dest.writeInt(1)
			dest.writeDouble(maxDimension)
		}
		dest.writeString(packageType)
	}

	companion object CREATOR: Parcelable.Creator<EstimatePackagePrice> {

		override fun createFromParcel(parcel: Parcel): EstimatePackagePrice {
			// Each flag read decides whether the next value belongs to this field, so reordering
			// any argument shifts every later read.
			return EstimatePackagePrice(
					if (parcel.readInt() == 0) null else parcel.readInt(),
					parcel.readString(),
					if (parcel.readInt() == 0) null else parcel.readInt(),
					parcel.readString(),
					if (parcel.readInt() == 0) null else EstimatePackageDetail.CREATOR.createFromParcel(parcel),
					if (parcel.readInt() == 0) null else EstimatePackageName.CREATOR.createFromParcel(parcel),
					if (parcel.readInt() == 0) null else parcel.readDouble(),
					if (parcel.readInt() == 0) null else parcel.readDouble(),
					parcel.readString())
		}

		override fun newArray(size: Int): Array<EstimatePackagePrice?> {
			return arrayOfNulls(size)
		}
	}
}
