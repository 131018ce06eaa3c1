/*
 * Converts track-and-trace data between the domain layer, the remote tracking API and the local
 * recent-search table. Lookups and deletions go out as a consignment request or a delete DTO, new
 * searches become table rows, stored rows come back as query models, and remote tracking results
 * become response models one nested part at a time.
 */
package mappers

import app.tracking4.ConsignmentRequest
import app.tracking4.TrackAndTraceResponse
import co.th.domain.entities.track_and_trace.TrackAndTraceRequestModel
import co.th.domain.entities.track_and_trace.TrackAndTraceResponseModel
import co.th.domain.entities.track_and_trace.recent_search.TrackingRecentSearchCreateModel
import co.th.domain.entities.track_and_trace.recent_search.TrackingRecentSearchDeleteModel
import co.th.domain.entities.track_and_trace.recent_search.TrackingRecentSearchQueryModel
import tracking.search.TrackingRecentSearch
import tracking.search.TrackingRecentSearchDeleteDto
import tracking.search.TrackingRecentSearchItem

/**
 * Mappers of TrackAndTraceRepositoryImpl between the domain models and the local and remote data.
 */
fun TrackAndTraceRequestModel.toConsignmentRequest() = ConsignmentRequest(consignmentNo = consignmentNos)

/**
 * The delete DTO carries only the row id.
 */
fun TrackingRecentSearchDeleteModel.toDto() = TrackingRecentSearchDeleteDto(id = id)

// Only searching is inserted; the table fills in id and createAt.
fun TrackingRecentSearchCreateModel.toEntity() = TrackingRecentSearch(id = 0, searching = searching ?: "", createAt = "")

/**
 * Keeps the rows' order, id and createAt as stored; an empty row list gives an empty list.
 */
fun List<TrackingRecentSearchItem>.toQueryModels() = map {
    TrackingRecentSearchQueryModel(id = it.id, searching = it.searching, createAt = it.createAt)
}

/**
 * Maps each result on its own through toResponseModel, keeping the order.
 */
fun List<TrackAndTraceResponse>.toResponseModels() = map { it.toResponseModel() }

/**
 * Every nested part (icon, shipment, status list, sta) stays null when the response lacks it, and
 * a present icon with no display list keeps display null.
 */
fun TrackAndTraceResponse.toResponseModel() = TrackAndTraceResponseModel(
    icon = icon?.let { icon ->
        TrackAndTraceResponseModel.Icon(
            currentIdx = icon.currentIdx,
            display = icon.display?.map { TrackAndTraceResponseModel.Display(code = it.code, desc = it.desc) }
        )
    },
    shipment = shipment?.let {
        // All twenty shipment fields are copied unchanged under the same names.
        TrackAndTraceResponseModel.Shipment(
            bookingNo = it.bookingNo,
            cnee = it.cnee,
            con = it.con,
            conType = it.conType,
            coolConType = it.coolConType,
            destPostcode = it.destPostcode,
            destProvince = it.destProvince,
            destinationDc = it.destinationDc,
            edt = it.edt,
            epodPhoto = it.epodPhoto,
            epod = it.epod,
            orgProvince = it.orgProvince,
            originDc = it.originDc,
            pickupDate = it.pickupDate,
            rMobile = it.rMobile,
            rName = it.rName,
            refNo = it.refNo,
            sMobile = it.sMobile,
            sender = it.sender,
            sig = it.sig
        )
    },
    shipmentStatus = shipmentStatus?.map {
        // One status model per entry of the status list, in the same order, with its twenty-three
        // fields copied unchanged.
        TrackAndTraceResponseModel.ShipmentStatu(
            callNumber = it.callNumber,
            courierId = it.courierId,
            courierMobile = it.courierMobile,
            courierName = it.courierName,
            indx = it.indx,
            kfDriverId = it.kfDriverId,
            kfDriverMobile = it.kfDriverMobile,
            kfDriverName = it.kfDriverName,
            loc = it.loc,
            locationDcCode = it.locationDcCode,
            partnerName = it.partnerName,
            returnConsignmentNo = it.returnConsignmentNo,
            returnPodConsignmentNo = it.returnPodConsignmentNo,
            sAction = it.sAction,
            sCode = it.sCode,
            sDate = it.sDate,
            sDatetime = it.sDatetime,
            sDesc = it.sDesc,
            sGroup = it.sGroup,
            sTemperature = it.sTemperature,
            sTime = it.sTime,
            talkTime = it.talkTime,
            watingTime = it.watingTime
        )
    },
    sta = sta?.let { TrackAndTraceResponseModel.Sta(code = it.code, desc = it.desc) }
)
