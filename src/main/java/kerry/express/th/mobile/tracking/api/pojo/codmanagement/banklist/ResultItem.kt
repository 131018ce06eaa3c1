/*
 * Holds one bank entry that Moshi decodes from JSON and that Android can pass between components
 * as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in the same
 * order, with an int flag marking whether a nested bankName follows.
 */
package kerry.express.th.mobile.tracking.api.pojo.codmanagement.banklist

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ResultItem(

	@field:Json(name = "bankCode")
	val bankCode: String ="",

	@field:Json(name = "bankColorCode")
	val bankColorCode: String ="",

	@field:Json(name = "bankName")
	val bankName: BankName? = null,

	@field:Json(name = "bankLogo")
	val bankLogo: String =""
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(bankCode)
		parcel.writeString(bankColorCode)
		// Writes 0 when there is no bank name, or 1 followed by its own parcel data, so the reader
		// knows whether to decode a BankName.
		if (bankName == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			bankName.writeToParcel(parcel, flags)
		}
		parcel.writeString(bankLogo)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<ResultItem> {
		override fun createFromParcel(parcel: Parcel): ResultItem {
			// Reads the fields in the order they were written; a null string read throws at the !!
			// assertion.
			return ResultItem(
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readInt().let { flag -> if (flag == 0) null else parcelableCreator<BankName>().createFromParcel(parcel) },
				parcel.readString()!!)
		}

		override fun newArray(size: Int): Array<ResultItem?> {
			return arrayOfNulls(size)
		}
	}
}
