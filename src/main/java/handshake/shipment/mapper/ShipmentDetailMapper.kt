/*
 * Converts the shipment-detail request model into its remote request, and turns a remote
 * BaseResponse whose payload may be null into a fully populated detail model. Missing text fields
 * become empty strings, missing booleans become false and amounts pass through orZero, so the only
 * fields that can stay null are the two cod entries. The built model is handed to withValue
 * together with the original response.
 */
package handshake.shipment.mapper

import co.th.data.models.remote.handshake.shipment.HandShakeShipmentDetailRequest
import co.th.data.models.remote.handshake.shipment.HandShakeShipmentDetailResponse
import co.th.domain.entities.handshake.shipment.HandShakeShipmentDetailCod
import co.th.domain.entities.handshake.shipment.HandShakeShipmentDetailConsignment
import co.th.domain.entities.handshake.shipment.HandShakeShipmentDetailContact
import co.th.domain.entities.handshake.shipment.HandShakeShipmentDetailCreated
import co.th.domain.entities.handshake.shipment.HandShakeShipmentDetailRequestModel
import co.th.domain.entities.handshake.shipment.HandShakeShipmentDetailResponseModel
import app.network.ResourceStateCopier.withValue
import co.th.common.base_response.BaseResponse
import util.orZero

/**
 * Only batchNo is copied into the remote request.
 */
fun HandShakeShipmentDetailRequestModel.toRequest(): HandShakeShipmentDetailRequest {
    return HandShakeShipmentDetailRequest(
        batchNo = this.batchNo
    )
}


fun BaseResponse<HandShakeShipmentDetailResponse>.toResponseModel(): BaseResponse<HandShakeShipmentDetailResponseModel> {
    // The references come from the first consignment alone; when the consignment list is null or
    // empty, reference is null and both ref1 and ref2 fall back to empty strings.
    val reference = this.data?.consignment?.data?.firstOrNull()?.reference
    val sender = this.data?.sender
    // A consignment gets a cod entry only when it has one of its own, yet that entry's
    // bankAccountNo is read from the batch-level cod bank, so every consignment shows the same
    // number. A null consignment list becomes an empty list rather than null, the top-level cod
    // stays null when the payload has none, and batchName is always empty.
    val details = HandShakeShipmentDetailResponseModel(
        sender = HandShakeShipmentDetailContact(
            firstName = sender?.firstname ?: "",
            lastName = sender?.lastname ?: "",
            phoneNumber = sender?.phone ?: "",
            address = sender?.address ?: ""
        ),
        data = this.data?.consignment?.data?.map { res ->
            HandShakeShipmentDetailConsignment(
                consignmentNo = res.consignmentNo ?: "",
                name = res.consignmentNo ?: "",
                recipient = HandShakeShipmentDetailContact(
                    firstName = res.recipient?.firstname ?: "",
                    lastName = res.recipient?.lastname ?: "",
                    phoneNumber = res.recipient?.phone ?: "",
                    address = res.recipient?.address ?: ""
                ),
                cod = res.cod?.let { cod ->
                    HandShakeShipmentDetailCod(
                        account = cod.accountNo ?: "",
                        bankLogo = "",
                        bankAccountNo = this.data?.cod?.bank?.accountNo ?:"",
                        amount = res.cod?.amount.orZero(),
                        isCODP = cod.isCODP ?: false,
                        id = cod.id ?: "",
                        currency = cod.currency ?: ""
                    )
                }
            )
        } ?: emptyList(),
        cod = this.data?.cod?.let { cod ->
            HandShakeShipmentDetailCod(
                account = this.data?.cod?.bank?.accountNo ?: "",
                bankLogo = this.data?.cod?.bank?.logo ?: "",
                bankAccountNo = this.data?.cod?.bank?.accountNo ?: "",
                amount = cod.amount.orZero(),
                isCODP = cod.isCODP ?: false,
                id = cod.id ?: "",
                currency = cod.currency ?: ""
            )
        },
        batchNo = (this.data?.batchNo ?: ""),
        ref1 = reference?.first ?: "",
        ref2 = ((reference?.second ?: "")),
        totalAmount = this.data?.totalAmount.orZero(),
        batchName = "",
        created = HandShakeShipmentDetailCreated(
            date = this.data?.created?.date ?: "",
            time =this.data?.created?.time ?: "",
            by = this.data?.created?.by ?: ""
        )
    )
    // The mapped model and the original response go to withValue together, and only the payload
    // type of the returned wrapper differs from the input.
    return withValue(
        value = details,
        input = this
    )
}
