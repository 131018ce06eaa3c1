/*
 * A shipment is COD-eligible when it has no COD, a COD amount of exactly 0.0, or isCODP set.
 */
package app.shipment4

import co.th.domain.entities.handshake.shipment.HandShakeShipmentResponseModel

fun HandShakeShipmentResponseModel.Shipment.isCodEligible(): Boolean {
    return cod == null || cod?.amount == 0.0 || cod?.isCODP == true
}
