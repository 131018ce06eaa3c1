/*
 * Describes the JSON body of a shipment detail reply as nested Kotlin data classes, which Gson
 * fills using the key in each @SerializedName annotation. The top-level response holds an Icon,
 * one Shipment and a list of ShipmentStatus entries. Shipment nests Origin, Destination, Sender
 * and Recipient, and each ShipmentStatus nests a KfDriver and a Status. Every property is nullable
 * and has no default, so a key missing from the JSON is left null, and callers must check each
 * level before reading deeper. No parsing happens here: dates, times and amounts stay as the raw
 * strings received.
 */
package co.th.data.models.remote.shipment

import com.google.gson.annotations.SerializedName

/**
 * Top-level reply. The status list may be null or empty, so readers should not assume that any
 * element exists.
 */
data class ShipmentDetailResponse(
        @SerializedName("icon")
        val icon: Icon?,
        @SerializedName("shipment")
        val shipment: Shipment?,
        @SerializedName("shipmentStatus")
        val shipmentStatus: List<ShipmentStatus>?
) {
    /**
     * Has the same two fields as Origin but is a separate type, so a Destination cannot be passed
     * where an Origin is expected.
     */
    data class Destination(
            @SerializedName("postcode")
            val postcode: String?,
            @SerializedName("province")
            val province: String?
    )

    data class Display(
            @SerializedName("code")
            val code: String?,
            @SerializedName("description")
            val description: String?
    )

    /**
     * Nothing in this class checks currentIndex against the size of display, so a caller that uses
     * it as a position in that list must check bounds itself.
     */
    data class Icon(
            @SerializedName("currentIndex")
            val currentIndex: Int?,
            @SerializedName("display")
            val display: List<Display>?
    )

    data class KfDriver(
            @SerializedName("id")
            val id: String?,
            @SerializedName("mobile")
            val mobile: String?,
            @SerializedName("name")
            val name: String?
    )

    data class Origin(
            @SerializedName("postcode")
            val postcode: String?,
            @SerializedName("province")
            val province: String?
    )

    /**
     * Has the same shape as Sender but is a separate type, so the two parties cannot be swapped at
     * compile time.
     */
    data class Recipient(
            @SerializedName("mobile")
            val mobile: String?,
            @SerializedName("name")
            val name: String?
    )

    data class Sender(
            @SerializedName("mobile")
            val mobile: String?,
            @SerializedName("name")
            val name: String?
    )

    /**
     * The serialized names fix the wire keys, so the Kotlin properties can be renamed freely.
     * copCollectedAmount is the only property in this class mapped to a snake_case key,
     * cop_collected_amount, and that key must be kept exactly.
     */
    data class Shipment(
            @SerializedName("bookingNo")
            val bookingNo: String?,
            @SerializedName("consignmentNo")
            val consignmentNo: String?,
            @SerializedName("consignmentType")
            val consignmentType: String?,
            @SerializedName("coolConsignmentType")
            val coolConsignmentType: String?,
            @SerializedName("cop_collected_amount")
            val copCollectedAmount: String?,
            @SerializedName("destination")
            val destination: Destination?,
            @SerializedName("expectedDate")
            val expectedDate: String?,
            @SerializedName("origin")
            val origin: Origin?,
            @SerializedName("pickupDate")
            val pickupDate: String?,
            @SerializedName("recipient")
            val recipient: Recipient?,
            @SerializedName("refNo")
            val refNo: String?,
            @SerializedName("sender")
            val sender: Sender?,
            @SerializedName("signature")
            val signature: String?
    )

    /**
     * index is an Int carried in the data, apart from the entry's position in the list. Nothing
     * here sorts entries by it.
     */
    data class ShipmentStatus(
            @SerializedName("callNumber")
            val callNumber: String?,
            @SerializedName("index")
            val index: Int?,
            @SerializedName("kfDriver")
            val kfDriver: KfDriver?,
            @SerializedName("location")
            val location: String?,
            @SerializedName("partnerName")
            val partnerName: String?,
            @SerializedName("status")
            val status: Status?,
            @SerializedName("talkTime")
            val talkTime: String?,
            @SerializedName("watingTime")
            val watingTime: String?
    )

    /**
     * Holds date, time and a combined datetime as separate strings, and nothing here keeps them
     * consistent with each other.
     */
    data class Status(
            @SerializedName("action")
            val action: String?,
            @SerializedName("code")
            val code: String?,
            @SerializedName("date")
            val date: String?,
            @SerializedName("datetime")
            val datetime: String?,
            @SerializedName("description")
            val description: String?,
            @SerializedName("group")
            val group: String?,
            @SerializedName("temperature")
            val temperature: String?,
            @SerializedName("time")
            val time: String?
    )
}
