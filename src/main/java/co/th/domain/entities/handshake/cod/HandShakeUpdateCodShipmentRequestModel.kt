package co.th.domain.entities.handshake.cod

/**
 * The bridaNor value applies to every consignment number in the list.
 */
class HandShakeUpdateCodShipmentRequestModel(
    val consignmentNo: List<String>,
    val bridaNor: String,
)
