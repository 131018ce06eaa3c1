/*
 * Models the JSON tracking reply for one shipment as Gson-readable Kotlin classes: a top-level
 * object holding an icon strip, shipment details, a list of status steps and an overall status
 * code. Fields with @SerializedName take their values from the named JSON keys. The others have no
 * key mapping here and keep their defaults until code sets them. DriverInfo alone implements
 * Parcelable by hand so it can travel in a Parcel; the rest are plain data classes.
 */
package co.th.domain.entities.my_shipment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CyroZoTrackingResponseModel(

	@field:SerializedName("icon")
	var icon: Icon? = null,

	@field:SerializedName("shipment")
	var shipment: Shipment? = null,

	@field:SerializedName("shipment_status")
	var shipmentStatus: List<ShipmentStatus>? = null,

	@field:SerializedName("sta")
	var sta: Sta? = null,
	var isCallStatus: Boolean = false
) {
	/**
	 * One step in the shipment's status history. Every parameter has a default, so Kotlin emits a
	 * no-arg constructor for Gson, and listInTransit starts as a fresh empty mutable list for each
	 * instance.
	 */
	@Keep
	data class ShipmentStatus(

		@field:SerializedName("call_number")
		var callNumber: String? = null,

		@field:SerializedName("indx")
		var indx: Int? = null,

		@field:SerializedName("loc")
		var loc: String? = null,

		@field:SerializedName("s_action")
		var sAction: String? = null,

		@field:SerializedName("s_code")
		var sCode: String? = null,

		@field:SerializedName("s_date")
		var sDate: String? = null,

		@field:SerializedName("s_datetime")
		var sDatetime: String? = null,

		@field:SerializedName("s_desc")
		var sDesc: String? = null,

		@field:SerializedName("s_group")
		var sGroup: String? = null,

		@field:SerializedName("s_time")
		var sTime: String? = null,

		@field:SerializedName("talk_time")
		var talkTime: String? = null,

		@field:SerializedName("wating_time")
		var watingTime: String? = null,
		var listInTransit: MutableList<ShipmentInTransit> = mutableListOf()
	) {
		/**
		 * Uses the same keys as ShipmentStatus minus call_number, talk_time and wating_time, and
		 * is held in the parent's listInTransit.
		 */
		@Keep
		data class ShipmentInTransit(
			@field:SerializedName("indx")
			var indx: Int? = null,

			@field:SerializedName("loc")
			var loc: String? = null,

			@field:SerializedName("s_action")
			var sAction: String? = null,

			@field:SerializedName("s_code")
			var sCode: String? = null,

			@field:SerializedName("s_date")
			var sDate: String? = null,

			@field:SerializedName("s_datetime")
			var sDatetime: String? = null,

			@field:SerializedName("s_desc")
			var sDesc: String? = null,

			@field:SerializedName("s_group")
			var sGroup: String? = null,

			@field:SerializedName("s_time")
			var sTime: String? = null
		)
	}

	/**
	 * groupDateTracking, groupDateTrackingSize and recipientMobile default to "" or 0 rather than
	 * null, so reads made before they are set get an empty value. epodPhoto is the only val here,
	 * so it cannot be reassigned after construction.
	 */
	@Keep
	data class Shipment(
		var lastStatusTimestamp:Long? = null,
		var groupDateTracking: String? = "",
		var groupDateTrackingSize: Int?=0,

		@field:SerializedName("cnee")
		var cnee: String? = null,

		@field:SerializedName("cnee_nomask")
		var cneeNoMask: String? = null,

		@field:SerializedName("con")
		var con: String? = null,

		@field:SerializedName("con_type")
		var conType: String? = null,

		@field:SerializedName("dest_postcode")
		var destPostcode: String? = null,

		@field:SerializedName("dest_province")
		var destProvince: String? = null,

		@field:SerializedName("edt")
		var edt: String? = null,

		@field:SerializedName("epod_photo")
		val epodPhoto: List<String>? = null,

		@field:SerializedName("img")
		var img: String? = null,

		@field:SerializedName("org_province")
		var orgProvince: String? = null,

		@field:SerializedName("r_mobile")
		var rMobile: String? = null,

		@field:SerializedName("r_name")
		var rName: String? = null,

		@field:SerializedName("r_name_nomask")
		var rNameNoMask: String? = null,

		@field:SerializedName("ref_no")
		var refNo: String? = null,

		@field:SerializedName("s_mobile")
		var sMobile: String? = null,

		@field:SerializedName("sender")
		var sender: String? = null,

		@field:SerializedName("sender_nomask")
		var senderNoMask: String? = null,

		@field:SerializedName("sig")
		var sig: String? = null,
		var senderName:String? = null,
		var recipientName:String? = null,
		var driverInfo: DriverInfo? = null,
		var hasPoint:Boolean? = null,
		var isRated:Boolean? = null,
		var driverProfile:DriverProfile? = null,
		var recipientMobile:String? = ""
	)

	@Keep
	data class Sta(

		@field:SerializedName("code")
		var code: String? = null,

		@field:SerializedName("desc")
		var desc: String? = null
	)

	/**
	 * No parameter has a default, so there is no no-arg constructor and all five values must be
	 * passed, possibly as null.
	 */
	@Keep
	data class DriverInfo(
		var dc: String?,
		var driverCardID: String?,
		var route: String?,
		var statusDateTime: String?,
		var vehicleType: String?
	) : Parcelable {
		// The write order is the contract, because createFromParcel reads the five strings back by
		// position. Reordering or adding a field on one side only would scramble the values.
		override fun writeToParcel(dest: Parcel, flags: Int) {
			dest.writeString(dc)
			dest.writeString(driverCardID)
			dest.writeString(route)
			dest.writeString(statusDateTime)
			dest.writeString(vehicleType)
		}

		// Returns 0 because the object holds no file descriptors.
		override fun describeContents(): Int {
			return 0
		}

		companion object {
			@JvmField
			val CREATOR: Parcelable.Creator<DriverInfo> = Creator()
		}

		class Creator : Parcelable.Creator<DriverInfo> {
			override fun createFromParcel(parcel: Parcel): DriverInfo {
				// Reads in the same order as writeToParcel, and a null written by writeString
				// comes back as null.
				return DriverInfo(
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString()
				)
			}

			override fun newArray(size: Int): Array<DriverInfo?> {
				// Only allocates the array; its slots stay null until the caller fills them.
				return arrayOfNulls(size)
			}
		}
	}

	/**
	 * Driver name and mobile pair with no JSON mapping and no defaults.
	 */
	data class DriverProfile(
		var driverName:String?,
		var driverMobileNo:String?
	)

	@Keep
	data class Icon(

		@field:SerializedName("current_idx")
		var currentIdx: Int? = null,

		@field:SerializedName("display")
		var display: List<Display>? = null
	) {
		@Keep
		data class Display(

			@field:SerializedName("code")
			var code: String? = null,

			@field:SerializedName("desc")
			var desc: String? = null
		)
	}
}
