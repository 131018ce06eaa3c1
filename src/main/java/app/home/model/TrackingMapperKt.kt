/*
 * Converts two kinds of tracking API responses into TrackHistoryItem lists, keeping the input
 * order and size. mapHistory copies history fields one for one and keeps their nulls.
 * mapTrackAndTrace flattens a nested shipment record and turns missing text into empty strings. It
 * also reads courier fields from the first status entry and compares the member's mobile number
 * from LoginPrefs with the sender's to label each item sent or received.
 */
package app.home.model

import app.profile2.LoginPrefs
import app.util.DateFormatter.parseDate
import co.th.domain.entities.track_and_trace.TrackAndTraceResponseModel
import co.th.domain.entities.track_and_trace.track_history.TrackHistoryResponseModel

/**
 * Straight field copy: estimateDelivery, courierId, courierMobile, action and location stay null
 * here.
 */
fun List<TrackHistoryResponseModel>.mapHistory(): List<TrackHistoryItem> =
    map { item ->
        TrackHistoryItem().apply {
            destinationProvince = item.destinationProvince
            senderName = item.senderName
            senderMobile = item.senderMobile
            lastStatusCode = item.lastStatusCode
            estimateDeliveryTimestamp = item.estimateDeliveryTimestamp
            recipientName = item.recipientName
            lastStatusTimestamp = item.lastStatusTimestamp
            consignmentNo = item.consignmentNo
            originProvince = item.originProvince
            shipmentType = item.shipmentType
            lastStatusDescription = item.lastStatusDescription
            iconUrl = item.iconURL
            recipientMobile = item.recipientMobile
        }
    }

/**
 * getMemberInfo is called once for every item in the list.
 */
fun List<TrackAndTraceResponseModel>.mapTrackAndTrace(
    memberUseCase: LoginPrefs,
): List<TrackHistoryItem> =
    map { item ->
        TrackHistoryItem().apply {
            // Missing shipment text becomes "" rather than null, unlike in mapHistory.
            consignmentNo = item.shipment?.con ?: ""
            val displayIndex =
                item.icon
                    ?.currentIdx
                    ?.toInt() ?: -1
            // lastStatusCode stays null when currentIdx is missing, zero or negative; for example,
            // a null icon gives -1 and skips the lookup.
            if (displayIndex > 0) {
                lastStatusCode = item.icon?.display?.get(displayIndex)?.code ?: ""
            }
            destinationProvince = item.shipment?.destProvince ?: ""
            senderName = item.shipment?.sender ?: ""
            senderMobile = item.shipment?.sMobile ?: ""
            estimateDelivery = item.shipment?.edt ?: ""
            recipientName = item.shipment?.rName ?: ""
            // A shipment whose sender number is the member's own counts as sent, otherwise as received
            shipmentType =
                if (memberUseCase.getMemberInfo()?.mobileNo == item.shipment?.sMobile) "SEND" else "REC"
            // The four courier fields read only entry 0; an empty or null status list leaves each
            // of them as "".
            courierId = item.shipmentStatus?.getOrNull(0)?.courierId ?: ""
            courierMobile = item.shipmentStatus?.getOrNull(0)?.courierMobile ?: ""
            action = item.shipmentStatus?.getOrNull(0)?.sAction ?: ""
            location = item.shipmentStatus?.getOrNull(0)?.loc ?: ""
            // sDatetime is parsed with the pattern yyyy-MM-dd'T'HH:mm:ss and stored as epoch
            // milliseconds; it stays null when there is no first status entry or no datetime.
            lastStatusTimestamp =
                item.shipmentStatus
                    ?.getOrNull(0)
                    ?.sDatetime
                    ?.let {
                        it.parseDate(
                            "yyyy-MM-dd'T'HH:mm:ss",
                        )
                    }?.time
        }
    }
