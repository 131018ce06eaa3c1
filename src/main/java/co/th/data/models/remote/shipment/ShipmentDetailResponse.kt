package co.th.data.models.remote.shipment

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every property here and in the nested types is nullable, so any field can arrive empty and
 * callers must handle null at each level, including the lists.
 */
data class ShipmentDetailResponse(
        @c_2("icon")
        val icon: Icon?,
        @c_2("shipment")
        val shipment: Shipment?,
        @c_2("shipmentStatus")
        val shipmentStatus: List<ShipmentStatus>?
) {
    data class Destination(
            @c_2("postcode")
            val postcode: String?,
            @c_2("province")
            val province: String?
    )

    data class Display(
            @c_2("code")
            val code: String?,
            @c_2("description")
            val description: String?
    )

    data class Icon(
            @c_2("currentIndex")
            val currentIndex: Int?,
            @c_2("display")
            val display: List<Display>?
    )

    data class KfDriver(
            @c_2("id")
            val id: String?,
            @c_2("mobile")
            val mobile: String?,
            @c_2("name")
            val name: String?
    )

    data class Origin(
            @c_2("postcode")
            val postcode: String?,
            @c_2("province")
            val province: String?
    )

    data class Recipient(
            @c_2("mobile")
            val mobile: String?,
            @c_2("name")
            val name: String?
    )

    data class Sender(
            @c_2("mobile")
            val mobile: String?,
            @c_2("name")
            val name: String?
    )

    /**
     * Amounts and dates are kept as raw strings. Any parsing into numbers or times happens outside
     * this type, and an unparsable value is not rejected here.
     */
    data class Shipment(
            @c_2("bookingNo")
            val bookingNo: String?,
            @c_2("consignmentNo")
            val consignmentNo: String?,
            @c_2("consignmentType")
            val consignmentType: String?,
            @c_2("coolConsignmentType")
            val coolConsignmentType: String?,
            @c_2("cop_collected_amount")
            val copCollectedAmount: String?,
            @c_2("destination")
            val destination: Destination?,
            @c_2("expectedDate")
            val expectedDate: String?,
            @c_2("origin")
            val origin: Origin?,
            @c_2("pickupDate")
            val pickupDate: String?,
            @c_2("recipient")
            val recipient: Recipient?,
            @c_2("refNo")
            val refNo: String?,
            @c_2("sender")
            val sender: Sender?,
            @c_2("signature")
            val signature: String?
    )

    /**
     * Each entry carries its own index field. Nothing here ties that field to the entry's position
     * in the shipmentStatus list.
     */
    data class ShipmentStatus(
            @c_2("callNumber")
            val callNumber: String?,
            @c_2("index")
            val index: Int?,
            @c_2("kfDriver")
            val kfDriver: KfDriver?,
            @c_2("location")
            val location: String?,
            @c_2("partnerName")
            val partnerName: String?,
            @c_2("status")
            val status: Status?,
            @c_2("talkTime")
            val talkTime: String?,
            @c_2("watingTime")
            val watingTime: String?
    )

    data class Status(
            @c_2("action")
            val action: String?,
            @c_2("code")
            val code: String?,
            @c_2("date")
            val date: String?,
            @c_2("datetime")
            val datetime: String?,
            @c_2("description")
            val description: String?,
            @c_2("group")
            val group: String?,
            @c_2("temperature")
            val temperature: String?,
            @c_2("time")
            val time: String?
    )
}
