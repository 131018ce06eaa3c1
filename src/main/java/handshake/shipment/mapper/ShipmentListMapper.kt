/*
 * Maps a list response of shipment groups into domain models field by field, and keeps every value
 * nullable instead of putting in defaults. Each group keeps its created count and date, and its
 * shipments are rebuilt with nested batch, cod, service, sender and recipient objects. Null
 * shipment entries are dropped before mapping. A null cod stays null, but a missing scl or
 * location still produces a wrapper object whose fields are null. The shipment type is the only
 * value the mapper changes, and the result goes to withValue with the original response.
 */
package handshake.shipment.mapper

import co.th.data.models.remote.handshake.shipment.HandShakeShipmentResponse
import co.th.domain.entities.handshake.shipment.HandShakeShipmentResponseModel
import app.network.ResourceMetaCopier.withValue
import co.th.common.base_response.ApiResponse2

fun ApiResponse2<List<HandShakeShipmentResponse>>.toResponseModels(): ApiResponse2<List<HandShakeShipmentResponseModel>> {
    // When the response data is null, data stays null and withValue receives null as the value.
    val data = this.data?.map {
        // A batch with quantity 1 becomes type CONSIGNMENT whatever the remote type says. A
        // quantity of 2, 0 or null keeps shipment.type unchanged, and that value may itself be
        // null.
        HandShakeShipmentResponseModel(
            created = HandShakeShipmentResponseModel.Created(
                count = it.created?.count,
                date = it.created?.date
            ),
            shipments = it.shipments?.filterNotNull()?.map { shipment ->
                HandShakeShipmentResponseModel.Shipment(
                    batch = HandShakeShipmentResponseModel.Batch(
                        consignments = HandShakeShipmentResponseModel.Consignments(
                            data = shipment.batch?.consignments?.data,
                            quantity = shipment.batch?.consignments?.quantity
                        ),
                        name = shipment.batch?.name,
                        no = shipment.batch?.no,
                        totalCodAmount = shipment.batch?.totalCodAmount
                    ),
                    cod = shipment.cod?.let { cod ->
                        HandShakeShipmentResponseModel.Cod(
                            cod.amount,
                            cod.currency,
                            cod.id,
                            cod.isCODP,
                            accountName = cod.accountName,
                            accountNo = cod.accountNo
                        )
                    },
                    consignmentNo = shipment.consignmentNo,
                    scl = HandShakeShipmentResponseModel.Scl(
                        branchCode = shipment.scl?.branchCode,
                        additionalServices = shipment.scl?.additionalServices?.map {
                            // Each additional service keeps both its English and Thai names. A
                            // null service list stays null rather than becoming empty, and a
                            // service with no name still gets a Name whose fields are null.
                            HandShakeShipmentResponseModel.AdditionalService(
                                name = HandShakeShipmentResponseModel.Name(
                                    en = it.name?.en,
                                    th = it.name?.th
                                ),
                                serviceCode = it.serviceCode
                            )
                        }
                    ),
                    sender = HandShakeShipmentResponseModel.Sender(
                        phone = shipment.sender?.phone,
                        firstname = shipment.sender?.firstname,
                        lastname = shipment.sender?.lastname,
                        location = HandShakeShipmentResponseModel.Location(
                            fullAddress = shipment.sender?.location?.fullAddress,
                            address1 = shipment.sender?.location?.address1,
                            province = shipment.sender?.location?.province,
                            district = shipment.sender?.location?.district,
                            postcode = shipment.sender?.location?.postcode,
                            address2 = shipment.sender?.location?.address2,
                            subDistrict = shipment.sender?.location?.subDistrict
                        )
                    ),
                    // A batch holding a single consignment is typed as a consignment
                    type = if(shipment.batch?.consignments?.quantity == 1) "CONSIGNMENT" else shipment.type,
                    recipient = HandShakeShipmentResponseModel.Recipient(
                        phone = shipment.recipient?.phone,
                        firstname = shipment.recipient?.firstname,
                        lastname = shipment.recipient?.lastname,
                        location = HandShakeShipmentResponseModel.Location(
                            fullAddress = shipment.recipient?.location?.fullAddress,
                            address1 = shipment.recipient?.location?.address1,
                            province = shipment.recipient?.location?.province,
                            district = shipment.recipient?.location?.district,
                            postcode = shipment.recipient?.location?.postcode,
                            address2 = shipment.recipient?.location?.address2,
                            subDistrict = shipment.recipient?.location?.subDistrict
                        )
                    )
                )
            }
        )
    }
    // The mapped list and the original response go to withValue together, so the returned wrapper
    // changes only its payload type to the domain models.
    return withValue(
        value = data,
        input = this
    )
}
