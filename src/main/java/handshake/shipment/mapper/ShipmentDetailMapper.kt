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
 * Only the batch number is carried into the request; nothing else on the request model is sent.
 */
fun HandShakeShipmentDetailRequestModel.toRequest(): HandShakeShipmentDetailRequest {
    return HandShakeShipmentDetailRequest(
        batchNo = this.batchNo
    )
}


/**
 * Every missing text field becomes an empty string and missing amounts become zero, so callers
 * never receive null inside the built details; only the cod parts stay nullable.
 */
fun BaseResponse<HandShakeShipmentDetailResponse>.toResponseModel(): BaseResponse<HandShakeShipmentDetailResponseModel> {
    // The reference range comes from the first consignment alone; with no consignments both
    // reference ends fall back to empty strings.
    val reference = this.data?.consignment?.data?.firstOrNull()?.reference
    val sender = this.data?.sender
    // The sending parcel id is filled from the consignment number, so both fields hold the same
    // value.
    val details = HandShakeShipmentDetailResponseModel(
        sender = HandShakeShipmentDetailContact(
            firstname = sender?.firstname ?: "",
            lastname = sender?.lastname ?: "",
            phone = sender?.phone ?: "",
            address = sender?.address ?: ""
        ),
        recipients = this.data?.consignment?.data?.map { res ->
            HandShakeShipmentDetailConsignment(
                consignmentNo = res.consignmentNo ?: "",
                sendingParcelId = res.consignmentNo ?: "",
                recipient = HandShakeShipmentDetailContact(
                    firstname = res.recipient?.firstname ?: "",
                    lastname = res.recipient?.lastname ?: "",
                    phone = res.recipient?.phone ?: "",
                    address = res.recipient?.address ?: ""
                ),
                cod = res.cod?.let { cod ->
                    HandShakeShipmentDetailCod(
                        accountNo = cod.accountNo ?: "",
                        accountLogo = "",
                        accountName = this.data?.cod?.bank?.accountNo ?:"",
                        amount = orZero(res.cod?.amount),
                        isCODP = cod.isCODP ?: false,
                        id = cod.id ?: "",
                        currency = cod.currency ?: ""
                    )
                }
            )
        } ?: emptyList(),
        cod = this.data?.cod?.let { cod ->
            HandShakeShipmentDetailCod(
                accountNo = this.data?.cod?.bank?.accountNo ?: "",
                accountLogo = this.data?.cod?.bank?.logo ?: "",
                accountName = this.data?.cod?.bank?.accountNo ?: "",
                amount = orZero(cod.amount),
                isCODP = cod.isCODP ?: false,
                id = cod.id ?: "",
                currency = cod.currency ?: ""
            )
        },
        batchNo = (this.data?.batchNo ?: ""),
        referenceFrom = reference?.first ?: "",
        referenceTo = ((reference?.second ?: "")),
        totalAmount = orZero(this.data?.totalAmount),
        dataChanged = "",
        created = HandShakeShipmentDetailCreated(
            date = this.data?.created?.date ?: "",
            time =this.data?.created?.time ?: "",
            by = this.data?.created?.by ?: ""
        )
    )
    // The built details are paired with the incoming response so the outer response fields carry
    // over into the mapped one.
    return withValue(
        data = details,
        from = this
    )
}
