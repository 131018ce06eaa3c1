/*
 * Holds a shipment-detail result as immutable data classes with no logic: an icon strip, one
 * shipment and a list of status entries, with nested types for places, people, drivers and status
 * details. Every property is nullable, so readers must handle absence at each level.
 */
package co.th.domain.entities.shipment

data class ShipmentDetailResponseModel(
    val icon: Icon?,
    val shipment: Shipment?,
    val shipmentStatus: List<ShipmentStatus>?
) {
    /**
     * Nothing here checks currentIndex against the size of display.
     */
    data class Icon(
        val currentIndex: Int?,
        val display: List<Display?>?
    )
    data class Display(
        val code: String?,
        val description: String?
    )

    /**
     * Amounts and dates stay as Strings, so parsing is left to callers.
     */
    data class Shipment(
        val bookingNo: String?,
        val consignmentNo: String?,
        val consignmentType: String?,
        val coolConsignmentType: String?,
        val copCollectedAmount: String?,
        val destination: Destination?,
        val expectedDate: String?,
        val origin: Origin?,
        val pickupDate: String?,
        val recipient: Recipient?,
        val refNo: String?,
        val sender: Sender?,
        val signature: String?
    )

    /**
     * Origin has the same fields but is a separate type, so the two are not interchangeable.
     */
    data class Destination(
        val postcode: String?,
        val province: String?
    )

    data class Origin(
        val postcode: String?,
        val province: String?
    )

    data class Recipient(
        val mobile: String?,
        val name: String?
    )

    data class Sender(
        val mobile: String?,
        val name: String?
    )

    data class ShipmentStatus(
        val callNumber: String?,
        val index: Int?,
        val kfDriver: KfDriver?,
        val location: String?,
        val partnerName: String?,
        val status: Status?,
        val talkTime: String?,
        val watingTime: String?
    )

    data class KfDriver(
        val id: String?,
        val mobile: String?,
        val name: String?
    )

    /**
     * No consistency is enforced between date, time and datetime.
     */
    data class Status(
        val action: String?,
        val code: String?,
        val date: String?,
        val datetime: String?,
        val description: String?,
        val group: String?,
        val temperature: String?,
        val time: String?
    )
}
