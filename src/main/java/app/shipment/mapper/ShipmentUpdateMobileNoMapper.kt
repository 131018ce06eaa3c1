/*
 * Converts the update-mobile-number domain request into its API request, and turns the API
 * resource back into a domain resource. withValue pairs the new model with this resource so its
 * status is carried over.
 */
package app.shipment.mapper

import app.network.ResourceSourceCopier.withValue
import co.th.common.base_response.Resource
import co.th.data.models.remote.shipment.ShipmentUpdateMobileNoRequest
import co.th.data.models.remote.shipment.ShipmentUpdateMobileNoResponse
import co.th.domain.entities.shipment.ShipmentUpdateMobileNoRequestModel
import co.th.domain.entities.shipment.ShipmentUpdateMobileNoResponseModel

/**
 * Mapper functions for ShipmentUpdateMobileNo API conversions
 */

/**
 * Converts ShipmentUpdateMobileNoRequestModel to API request model
 */
fun ShipmentUpdateMobileNoRequestModel.toRequest(): ShipmentUpdateMobileNoRequest {
    // Only receiverMobileNo is carried into the API request.
    return ShipmentUpdateMobileNoRequest(
        receiverMobileNo = this.receiverMobileNo
    )
}

/**
 * Converts API response to ShipmentUpdateMobileNoResponseModel
 */
fun Resource<ShipmentUpdateMobileNoResponse>.toResponseModel(): Resource<ShipmentUpdateMobileNoResponseModel> {
    // The model is built even when data is null, so a missing body gives a model whose three
    // fields are null. A null consignmentError list stays null, and each null entry in the list
    // becomes a ConsignmentError with null fields rather than being dropped.
    return withValue(
        ShipmentUpdateMobileNoResponseModel(
            consignmentError = this.data?.consignmentError?.map { error ->
                ShipmentUpdateMobileNoResponseModel.ConsignmentError(
                    consignmentNo = error?.consignmentNo,
                    desc = error?.desc
                )
            },
            resultCode = this.data?.resultCode,
            resultDescription = this.data?.resultDescription
        ),
        this
    )
}
