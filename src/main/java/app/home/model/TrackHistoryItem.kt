/*
 * Mutable record for one shipment in a tracking list, filled field by field by the mappers in
 * TrackingMapperKt; every field starts null and stays null unless a mapper sets it.
 */
package app.home.model

class TrackHistoryItem {
    var destinationProvince: String? = null

    var senderName: String? = null

    var senderMobile: String? = null

    var lastStatusCode: String? = null

    var estimateDeliveryTimestamp: Long? = null

    /**
     * Only mapTrackAndTrace sets this, as text; mapHistory fills estimateDeliveryTimestamp
     * instead.
     */
    var estimateDelivery: String? = null

    var recipientName: String? = null

    var lastStatusTimestamp: Long? = null

    var consignmentNo: String? = null

    var originProvince: String? = null

    var shipmentType: String? = null

    var lastStatusDescription: String? = null
    var iconUrl: String? = null

    var recipientMobile: String? = null
    /**
     * courierId through location are set only by mapTrackAndTrace, from the first shipment status
     * entry.
     */
    var courierId: String? = null
    var courierMobile: String? = null
    var action: String? = null
    var location: String? = null
}
