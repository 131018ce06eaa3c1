/*
 * Holds one shipment's id, a topic status and a mutable list of further status entries.
 */
package shipment.status

import co.th.domain.entities.shipment.ShipmentDetailResponseModel

data class ShipmentDetailModel(
    val id: String?,
    val topic: ShipmentDetailResponseModel.ShipmentStatus?,
    val collapsingData: MutableList<ShipmentDetailResponseModel.ShipmentStatus>,
)
