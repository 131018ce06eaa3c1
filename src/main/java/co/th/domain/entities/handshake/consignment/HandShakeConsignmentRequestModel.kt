/*
 * Wraps a single consignment number as a handshake consignment request.
 */
package co.th.domain.entities.handshake.consignment

class HandShakeConsignmentRequestModel(
    val consignmentNo: String
)
