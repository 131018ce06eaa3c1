/*
 * Converts the handshake consignment detail exchange between its domain and wire shapes. toRequest
 * wraps the consignment number for sending. toResponseModel rebuilds the returned BaseResponse: it
 * keeps its code, message and error and converts its data into the domain model, and the sender
 * and recipient both pass through one private address helper. The object holds no state, so its
 * calls may come in any order.
 */
package consignment

import co.th.common.base_response.BaseResponse
import co.th.data.models.remote.handshake.consignment.HandShakeConsignmentDetailRequest
import co.th.data.models.remote.handshake.consignment.HandShakeConsignmentDetailResponse
import co.th.domain.entities.handshake.consignment.HandShakeConsignmentRequestModel
import co.th.domain.entities.handshake.consignment.HandShakeConsignmentResponseModel

/**
 * Maps the handshake consignment detail call. Missing text becomes "", a missing amount 0.0 and a
 * missing COD block stays null.
 */
object HandShakeConsignmentMapper {

    /**
     * Only the consignment number is sent.
     */
    fun toRequest(model: HandShakeConsignmentRequestModel): HandShakeConsignmentDetailRequest =
        HandShakeConsignmentDetailRequest(consignmentNo = model.consignmentNo)

    /**
     * Only the data part is converted. When data is null, the result carries null data next to the
     * same code, message and error, so a caller learns whether details came back from data, not
     * from the code.
     */
    fun toResponseModel(
        response: BaseResponse<HandShakeConsignmentDetailResponse>
    ): BaseResponse<HandShakeConsignmentResponseModel> {
        val data = response.data
        return BaseResponse(
            code = response.code,
            message = response.message,
            data = data?.let {
                // Unlike cod, the created, reference and scl blocks are always built. When any of
                // them is missing from the reply, it becomes an object whose fields are all empty
                // strings.
                HandShakeConsignmentResponseModel(
                    consignmentNo = it.consignmentNo.orEmpty(),
                    created = HandShakeConsignmentResponseModel.Created(
                        date = it.created?.date.orEmpty(),
                        time = it.created?.time.orEmpty(),
                        by = it.created?.by.orEmpty()
                    ),
                    sender = it.sender.toAddressInformation(),
                    recipient = it.recipient.toAddressInformation(),
                    cod = it.cod?.let { cod ->
                        HandShakeConsignmentResponseModel.Cod(
                            id = cod.id.orEmpty(),
                            bank = HandShakeConsignmentResponseModel.PelleTra(
                                code = cod.bank?.code.orEmpty(),
                                name = cod.bank?.name.orEmpty(),
                                logo = cod.bank?.logo.orEmpty(),
                                accountNo = cod.bank?.accountNo.orEmpty()
                            ),
                            amount = cod.amount ?: 0.0,
                            isCodPostPaid = cod.isCODP == true
                        )
                    },
                    reference = HandShakeConsignmentResponseModel.Reference(
                        first = it.reference?.first.orEmpty(),
                        second = it.reference?.second.orEmpty()
                    ),
                    scl = HandShakeConsignmentResponseModel.Scl(branchCode = it.scl?.branchCode.orEmpty())
                )
            },
            error = response.error
        )
    }

    /**
     * Works on a nullable receiver, so a missing sender or recipient still yields an
     * AddressInformation with four empty strings rather than a null address.
     */
    private fun HandShakeConsignmentDetailResponse.Information?.toAddressInformation() =
        HandShakeConsignmentResponseModel.AddressInformation(
            firstname = this?.firstname.orEmpty(),
            lastname = this?.lastname.orEmpty(),
            phone = this?.phone.orEmpty(),
            address = this?.address.orEmpty()
        )
}
