/*
 * Converts shipment-detail objects between the domain and data layers. The request direction
 * copies only the language. The response direction turns a Resource holding the network response
 * into a Resource holding the domain model. It copies each nested response part field by field
 * into its domain counterpart, then hands the result to ResourceSourceCopier.withValue together
 * with the source Resource.
 */
package app.shipment.mapper

import co.th.data.models.remote.shipment.ShipmentDetailRequest
import co.th.data.models.remote.shipment.ShipmentDetailResponse
import co.th.domain.entities.shipment.ShipmentDetailRequestModel
import co.th.domain.entities.shipment.ShipmentDetailResponseModel
import app.network.ResourceSourceCopier
import co.th.common.base_response.Resource

// Domain -> Data
fun ShipmentDetailRequestModel.toShipmentDetailRequest() = ShipmentDetailRequest(
    currentLanguage = currentLanguage,
)

// Data -> Domain
fun Resource<ShipmentDetailResponse>.toShipmentDetailResponseModel(): Resource<ShipmentDetailResponseModel> {
    // Every read below goes through this nullable data with safe calls, so a Resource without data
    // still yields a model instead of throwing.
    val res = data

    // The Icon wrapper is always created, even when data or icon is null, and only its fields go
    // null; display stays null rather than empty when the source list is absent.
    val iconMapping = ShipmentDetailResponseModel.Icon(
        currentIndex = res?.icon?.currentIndex,
        display = res?.icon?.display?.map {
            // Display entries keep their source order and count, since map creates one model per
            // entry.
            ShipmentDetailResponseModel.Display(
                code = it.code,
                description = it.description,
            )
        },
    )

    // Destination, Origin, Recipient and Sender are always built, so consumers get non-null nested
    // parts whose fields may all be null.
    val shipmentMapping = ShipmentDetailResponseModel.Shipment(
        bookingNo = res?.shipment?.bookingNo,
        consignmentNo = res?.shipment?.consignmentNo,
        consignmentType = res?.shipment?.consignmentType,
        coolConsignmentType = res?.shipment?.coolConsignmentType,
        copCollectedAmount = res?.shipment?.copCollectedAmount,
        destination = ShipmentDetailResponseModel.Destination(
            postcode = res?.shipment?.destination?.postcode,
            province = res?.shipment?.destination?.province,
        ),
        expectedDate = res?.shipment?.expectedDate,
        origin = ShipmentDetailResponseModel.Origin(
            postcode = res?.shipment?.origin?.postcode,
            province = res?.shipment?.origin?.province,
        ),
        pickupDate = res?.shipment?.pickupDate,
        recipient = ShipmentDetailResponseModel.Recipient(
            mobile = res?.shipment?.recipient?.mobile,
            name = res?.shipment?.recipient?.name,
        ),
        refNo = res?.shipment?.refNo,
        sender = ShipmentDetailResponseModel.Sender(
            mobile = res?.shipment?.sender?.mobile,
            name = res?.shipment?.sender?.name,
        ),
        signature = res?.shipment?.signature,
    )

    // Unlike icon and shipment, this list is null, not empty, when data or shipmentStatus is
    // missing; entries are read without safe calls, so each entry is expected to be non-null.
    val shipmentStatusMapping = res?.shipmentStatus?.map {
        // KfDriver and Status are built for every entry even when the source driver or status is
        // null; for example, a status without a driver yields a KfDriver whose id, mobile and name
        // are all null.
        ShipmentDetailResponseModel.ShipmentStatus(
            callNumber = it.callNumber,
            index = it.index,
            kfDriver = ShipmentDetailResponseModel.KfDriver(
                id = it.kfDriver?.id,
                mobile = it.kfDriver?.mobile,
                name = it.kfDriver?.name,
            ),
            location = it.location,
            partnerName = it.partnerName,
            status = ShipmentDetailResponseModel.Status(
                action = it.status?.action,
                code = it.status?.code,
                date = it.status?.date,
                datetime = it.status?.datetime,
                description = it.status?.description,
                group = it.status?.group,
                temperature = it.status?.temperature,
                time = it.status?.time,
            ),
            talkTime = it.talkTime,
            watingTime = it.watingTime,
        )
    }

    // The new model is paired with the original Resource, passed as this, inside withValue.
    return ResourceSourceCopier.withValue(
        ShipmentDetailResponseModel(
            icon = iconMapping,
            shipment = shipmentMapping,
            shipmentStatus = shipmentStatusMapping,
        ),
        this,
    )
}
