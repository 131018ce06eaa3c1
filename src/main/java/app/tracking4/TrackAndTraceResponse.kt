/*
 * Describes the JSON body of a shipment track-and-trace lookup as Gson-bound Kotlin data classes
 * that hold data and have no behaviour of their own. The top-level response holds one Icon, one
 * Shipment, one Sta and a list of ShipmentStatu entries, and each nested class is reached only
 * through it. Every property is nullable with a null default, so Kotlin also emits a no-argument
 * constructor, and Gson leaves any key missing from the JSON as null instead of failing.
 */
package app.tracking4

import com.google.gson.annotations.SerializedName

data class TrackAndTraceResponse(
    @SerializedName("icon")
    val icon: Icon? = null,
    @SerializedName("shipment")
    val shipment: Shipment? = null,
    @SerializedName("shipment_status")
    val shipmentStatus: List<ShipmentStatu>? = null,
    @SerializedName("sta")
    val sta: Sta? = null,
) {
    /**
     * A plain code and description pair that only appears inside Icon.display; Sta has the same
     * two keys but is a separate type.
     */
    data class Display(
        @SerializedName("code")
        val code: String? = null,
        @SerializedName("desc")
        val desc: String? = null,
    )

    /**
     * currentIdx is a bare Int read from the JSON, and nothing in this class relates it to the
     * size or order of display, so a caller indexing that list must range-check it first.
     */
    data class Icon(
        @SerializedName("current_idx")
        val currentIdx: Int? = null,
        @SerializedName("display")
        val display: List<Display>? = null,
    )

    /**
     * All dates, phone numbers and codes arrive as strings and are kept unparsed, so any
     * formatting or date arithmetic happens in the caller; epod_photo is the only list here,
     * holding one string per entry.
     */
    data class Shipment(
        @SerializedName("booking_no")
        val bookingNo: String? = null,
        @SerializedName("cnee")
        val cnee: String? = null,
        @SerializedName("con")
        val con: String? = null,
        @SerializedName("con_type")
        val conType: String? = null,
        @SerializedName("cool_con_type")
        val coolConType: String? = null,
        @SerializedName("dest_postcode")
        val destPostcode: String? = null,
        @SerializedName("dest_province")
        val destProvince: String? = null,
        @SerializedName("destination_dc")
        val destinationDc: String? = null,
        @SerializedName("edt")
        val edt: String? = null,
        @SerializedName("epod_photo")
        val epodPhoto: List<String>? = null,
        @SerializedName("epod")
        val epod: String? = null,
        @SerializedName("org_province")
        val orgProvince: String? = null,
        @SerializedName("origin_dc")
        val originDc: String? = null,
        @SerializedName("pickup_date")
        val pickupDate: String? = null,
        @SerializedName("r_mobile")
        val rMobile: String? = null,
        @SerializedName("r_name")
        val rName: String? = null,
        @SerializedName("ref_no")
        val refNo: String? = null,
        @SerializedName("s_mobile")
        val sMobile: String? = null,
        @SerializedName("sender")
        val sender: String? = null,
        @SerializedName("sig")
        val sig: String? = null,
    )

    /**
     * One entry of the status history: indx carries the JSON's own position number, while the list
     * keeps the order of the JSON array, with no sorting here. watingTime is filled only because
     * its SerializedName matches the key wating_time character for character, and respelling that
     * key string would leave the field always null.
     */
    data class ShipmentStatu(
        @SerializedName("call_number")
        val callNumber: String? = null,
        @SerializedName("courier_id")
        val courierId: String? = null,
        @SerializedName("courier_mobile")
        val courierMobile: String? = null,
        @SerializedName("courier_name")
        val courierName: String? = null,
        @SerializedName("indx")
        val indx: Int? = null,
        @SerializedName("kf_driver_id")
        val kfDriverId: String? = null,
        @SerializedName("kf_driver_mobile")
        val kfDriverMobile: String? = null,
        @SerializedName("kf_driver_name")
        val kfDriverName: String? = null,
        @SerializedName("loc")
        val loc: String? = null,
        @SerializedName("location_dc_code")
        val locationDcCode: String? = null,
        @SerializedName("partner_name")
        val partnerName: String? = null,
        @SerializedName("return_consignment_no")
        val returnConsignmentNo: String? = null,
        @SerializedName("return_pod_consignment_no")
        val returnPodConsignmentNo: String? = null,
        @SerializedName("s_action")
        val sAction: String? = null,
        @SerializedName("s_code")
        val sCode: String? = null,
        @SerializedName("s_date")
        val sDate: String? = null,
        @SerializedName("s_datetime")
        val sDatetime: String? = null,
        @SerializedName("s_desc")
        val sDesc: String? = null,
        @SerializedName("s_group")
        val sGroup: String? = null,
        @SerializedName("s_temperature")
        val sTemperature: String? = null,
        @SerializedName("s_time")
        val sTime: String? = null,
        @SerializedName("talk_time")
        val talkTime: String? = null,
        @SerializedName("wating_time")
        val watingTime: String? = null,
    )

    /**
     * A top-level code and description pair held directly on the response, read the same way as
     * Display but kept as its own type.
     */
    data class Sta(
        @SerializedName("code")
        val code: String? = null,
        @SerializedName("desc")
        val desc: String? = null,
    )
}
