/*
 * A nested set of plain data classes that holds one track-and-trace result: an icon block, one
 * shipment, a list of status entries and a code/description pair. Every property is nullable and
 * defaults to null, so an instance can be built from any subset of values, and each reader must
 * handle null.
 */
package co.th.domain.entities.track_and_trace

data class TrackAndTraceResponseModel(
    val icon: Icon? = null,
    val shipment: Shipment? = null,
    val shipmentStatus: List<ShipmentStatu>? = null,
    val sta: Sta? = null
) {
    /**
     * Holds the same two fields as Sta but is a separate type, so values of one cannot be passed
     * where the other is expected.
     */
    data class Display(
        val code: String? = null,
        val desc: String? = null
    )

    /**
     * Both fields may be null independently.
     */
    data class Icon(
        val currentIdx: Int? = null,
        val display: List<Display>? = null
    )

    /**
     * Dates, amounts, postcodes and phone numbers are all kept as raw strings, unparsed and
     * unvalidated.
     */
    data class Shipment(
        val bookingNo: String? = null,
        val cnee: String? = null,
        val con: String? = null,
        val conType: String? = null,
        val coolConType: String? = null,
        val copCollectedAmount: String? = null,
        val destPostcode: String? = null,
        val destProvince: String? = null,
        val destinationDc: String? = null,
        val edt: String? = null,
        val epodPhoto: List<String>? = null,
        val epod: String? = null,
        val orgProvince: String? = null,
        val originDc: String? = null,
        val pickupDate: String? = null,
        val rMobile: String? = null,
        val rName: String? = null,
        val refNo: String? = null,
        val sMobile: String? = null,
        val sender: String? = null,
        val sig: String? = null
    )

    /**
     * Only indx is numeric. The date and time fields are strings.
     */
    data class ShipmentStatu(
        val callNumber: String? = null,
        val courierId: String? = null,
        val courierMobile: String? = null,
        val courierName: String? = null,
        val indx: Int? = null,
        val kfDriverId: String? = null,
        val kfDriverMobile: String? = null,
        val kfDriverName: String? = null,
        val loc: String? = null,
        val locationDcCode: String? = null,
        val partnerName: String? = null,
        val returnConsignmentNo: String? = null,
        val returnPodConsignmentNo: String? = null,
        val sAction: String? = null,
        val sCode: String? = null,
        val sDate: String? = null,
        val sDatetime: String? = null,
        val sDesc: String? = null,
        val sGroup: String? = null,
        val sTemperature: String? = null,
        val sTime: String? = null,
        val talkTime: String? = null,
        val watingTime: String? = null
    )

    data class Sta(
        val code: String? = null,
        val desc: String? = null
    )
}
