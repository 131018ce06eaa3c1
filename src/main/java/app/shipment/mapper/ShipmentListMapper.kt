/*
 * Converts shipment-list objects between the domain and data layers. The request direction copies
 * the search and paging fields one to one. The response direction turns a Resource holding the
 * network list response into a Resource holding the domain list model. It rebuilds every
 * consignment entry field by field, then passes the new model to ResourceSourceCopier.withValue
 * together with the source Resource.
 */
package app.shipment.mapper

import co.th.data.models.remote.shipment.ShipmentListRequest
import co.th.data.models.remote.shipment.ShipmentListResponse
import co.th.domain.entities.shipment.ShipmentListRequestModel
import co.th.domain.entities.shipment.ShipmentListResponseModel
import app.network.ResourceSourceCopier
import co.th.common.base_response.Resource

// Domain -> Data
fun ShipmentListRequestModel.toShipmentListRequest() = ShipmentListRequest(
    keyword = keyword,
    page = page,
    perPage = perPage,
    searchType = searchType,
    status = status,
)

// Data -> Domain
fun Resource<ShipmentListResponse>.toShipmentListResponseModel(): Resource<ShipmentListResponseModel> {
    // All reads below use safe calls on this nullable data, so missing data yields a model full of
    // nulls rather than an exception.
    val res = data

    // consignmentData stays null, not empty, when the source list is absent; otherwise the list
    // keeps its size and order.
    val consignmentDataMapping = res?.consignmentData?.map {
        // Entries themselves may be null and are read with it?., so a null entry still becomes a
        // ConsignmentData with null fields and non-null nested Destination, LastStatus, Origin,
        // Recipient and Sender; for example, a source list of three with one null entry gives
        // three models.
        ShipmentListResponseModel.ConsignmentData(
            cod = it?.cod,
            consignmentNo = it?.consignmentNo,
            consignmentRefNo = it?.consignmentRefNo,
            customerRefNo = it?.customerRefNo,
            destination = ShipmentListResponseModel.ConsignmentData.Destination(
                postcode = it?.destination?.postcode,
                province = it?.destination?.province,
            ),
            estimateDeliveryTimestamp = it?.estimateDeliveryTimestamp,
            iconURL = it?.iconURL,
            lastStatus = ShipmentListResponseModel.ConsignmentData.LastStatus(
                code = it?.lastStatus?.code,
                description = it?.lastStatus?.description,
                timestamp = it?.lastStatus?.timestamp,
            ),
            origin = ShipmentListResponseModel.ConsignmentData.Origin(
                postcode = it?.origin?.postcode,
                province = it?.origin?.province,
            ),
            recipient = ShipmentListResponseModel.ConsignmentData.Recipient(
                address1 = it?.recipient?.address1,
                address2 = it?.recipient?.address2,
                district = it?.recipient?.district,
                mobile1 = it?.recipient?.mobile1,
                mobile2 = it?.recipient?.mobile2,
                name = it?.recipient?.name,
                postalCode = it?.recipient?.postalCode,
                province = it?.recipient?.province,
                subDistrict = it?.recipient?.subDistrict,
                telephone = it?.recipient?.telephone,
            ),
            remark = it?.remark,
            sender = ShipmentListResponseModel.ConsignmentData.Sender(
                address1 = it?.sender?.address1,
                address2 = it?.sender?.address2,
                district = it?.sender?.district,
                mobile1 = it?.sender?.mobile1,
                mobile2 = it?.sender?.mobile2,
                name = it?.sender?.name,
                postalCode = it?.sender?.postalCode,
                province = it?.sender?.province,
                subDistrict = it?.sender?.subDistrict,
                telephone = it?.sender?.telephone,
            ),
            shipmentType = it?.shipmentType,
            specialNote = it?.specialNote,
        )
    }

    // currentPage, perPage, total and totalPage are copied without checks, so they are null
    // whenever data is null, and the model is paired with the original Resource passed as this.
    return ResourceSourceCopier.withValue(
        ShipmentListResponseModel(
            consignmentData = consignmentDataMapping,
            currentPage = res?.currentPage,
            perPage = res?.perPage,
            total = res?.total,
            totalPage = res?.totalPage,
        ),
        this,
    )
}
