package app.shipment.mapper

import app.network.ResourceSourceCopier.withValue
import co.th.common.base_response.Resource
import co.th.data.models.remote.shipment.ShipmentShareConsignmentRequest
import co.th.data.models.remote.shipment.ShipmentShareConsignmentResponse
import co.th.domain.entities.shipment.ShipmentShareConsignmentRequestModel
import co.th.domain.entities.shipment.ShipmentShareConsignmentResponseModel

/**
 * Mapper functions for ShipmentShareConsignment API conversions
 */

/**
 * Converts ShipmentShareConsignmentRequestModel to API request model
 */
fun ShipmentShareConsignmentRequestModel.toRequest(): ShipmentShareConsignmentRequest {
    // currentLanguage is passed by position, so it must stay the second constructor parameter of
    // the request; reordering that constructor would silently swap the argument.
    return ShipmentShareConsignmentRequest(
        consignmentNo = this.consignmentNo,
        this.currentLanguage
    )
}

/**
 * Converts API response to ShipmentShareConsignmentResponseModel
 */
fun Resource<ShipmentShareConsignmentResponse>.toResponseModel(): Resource<ShipmentShareConsignmentResponseModel> {
    // The model is built before withValue runs, so a missing body yields a model with null encrypt
    // and url rather than no model; the status comes from this resource.
    return withValue(
        ShipmentShareConsignmentResponseModel(
            encrypt = this.data?.encrypt,
            url = this.data?.url
        ),
        this
    )
}
