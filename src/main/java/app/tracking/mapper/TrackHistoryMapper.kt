package app.tracking.mapper

import co.th.data.models.remote.track_and_trace.TrackHistoryResponse
import co.th.domain.entities.track_and_trace.track_history.TrackHistoryResponseModel

/**
 * Maps each response one to one and keeps the list order. An empty list gives an empty list.
 */
fun List<TrackHistoryResponse>.toTrackHistoryModels(): List<TrackHistoryResponseModel> =
    map { track ->
        TrackHistoryResponseModel(
            destinationProvince = track.destinationProvince,
            senderName = track.senderName,
            senderMobile = track.senderMobile,
            lastStatusCode = track.lastStatusCode,
            estimateDeliveryTimestamp = track.estimateDeliveryTimestamp,
            recipientName = track.recipientName,
            lastStatusTimestamp = track.lastStatusTimestamp,
            consignmentNo = track.consignmentNo,
            originProvince = track.originProvince,
            shipmentType = track.shipmentType,
            lastStatusDescription = track.lastStatusDescription,
            iconURL = track.iconURL,
            recipientMobile = track.recipientMobile
        )
    }
