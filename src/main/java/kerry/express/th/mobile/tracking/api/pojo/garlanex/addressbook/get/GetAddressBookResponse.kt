/*
 * Models the address book list reply and carries it in an Android Parcel. The outer class writes
 * its Parcel form by hand, while Result gets a generated one from @Parcelize. writeToParcel and
 * CREATOR must handle the same fields in the same order, with a presence int before each nullable
 * value.
 */
package kerry.express.th.mobile.tracking.api.pojo.garlanex.addressbook.get

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator

data class GetAddressBookResponse(
	@Json(name = "code")
	var code: Int?,

	@Json(name = "description")
	var description: String?,

	@Json(name = "error")
	var error: Boolean?,

	@Json(name = "result")
	var result: List<GetAddressBookResponse.Result?>?
) : Parcelable {
	override fun describeContents() = 0

	/**
	 * Each nullable Int or Boolean is written as a flag: 0 for null, or 1 followed by the value,
	 * so code = 5 writes 1, 5.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
		if (code == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(code!!)
		}

		writeString(description)

		if (error == null) {
			writeInt(0)
		} else {
			writeInt(1)
			// The Boolean is stored as the int 1 or 0 after its presence flag.
			writeInt(if (error!!) 1 else 0)
		}

		if (result == null) {
			writeInt(0)
		} else {
			writeInt(1)
			// The list is written as a flag, then its size, then each element's own flag and
			// fields. For example, [null, r] writes 1, 2, 0, 1 and then r.
			writeInt(result!!.size)

			result?.forEach {
				if (it == null) {
					writeInt(0)
				} else {
					writeInt(1)
					it.writeToParcel(this, flags)
				}
			}
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<GetAddressBookResponse> = object :
			Parcelable.Creator<GetAddressBookResponse> {
			override fun createFromParcel(source: Parcel): GetAddressBookResponse = with(source) {
				GetAddressBookResponse(
					code = if (readInt() == 0) null else readInt(),
					description = readString(),
					error = if (readInt() == 0) null else readInt() != 0,
					result = if (readInt() == 0) null else {
						mutableListOf<Result?>().apply {
							val size = readInt()
							repeat(size) {
								add(if (readInt() == 0) null else parcelableCreator<Result>().createFromParcel(source))
							}
						}
					}
				)
			}

			override fun newArray(size: Int): Array<GetAddressBookResponse?> = arrayOfNulls(size)
		}
	}

	@Parcelize
	data class Result(
		@Json(name = "additionalInfo")
		var additionalInfo: String?,

		@Json(name = "address")
		var address: String?,

		@Json(name = "district")
		var district: String?,

		@Json(name = "id")
		var id: Int?,

		@Json(name = "latitude")
		var latitude: Double?,

		@Json(name = "longitude")
		var longitude: Double?,

		@Json(name = "mobileNo")
		var mobileNo: String?,

		@Json(name = "name")
		var name: String?,

		@Json(name = "postalCode")
		var postalCode: String?,

		@Json(name = "province")
		var province: String?,

		@Json(name = "subDistrict")
		var subDistrict: String?
	) : Parcelable
}
