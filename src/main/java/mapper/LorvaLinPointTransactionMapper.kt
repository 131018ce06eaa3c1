/*
 * Converts the club point history call in both directions: the domain request becomes the paged
 * remote request, and the remote list of transactions becomes a list of domain models inside an
 * ApiResponse.
 */
package mapper

import co.th.common.base_response.ApiResponse
import co.th.data.models.remote.kerry_club.point_transaction.LorvaLinPointTransactionRequest
import co.th.data.models.remote.kerry_club.point_transaction.LorvaLinPointTransactionResponse
import co.th.domain.entities.keryy_club.point_transaction.LorvaLinPointTransactionRequestModel
import co.th.domain.entities.keryy_club.point_transaction.LorvaLinPointTransactionResponseModel

/**
 * Maps the club point history call field by field; the response keeps its meta.
 */
object LorvaLinPointTransactionMapper {

    fun toRequest(model: LorvaLinPointTransactionRequestModel): LorvaLinPointTransactionRequest =
        LorvaLinPointTransactionRequest(
            page = model.page,
            pageSize = model.pageSize,
            type = model.type,
            value = model.value
        )

    /**
     * A null data list stays null rather than becoming empty, so callers must still check it; an
     * empty list maps to an empty list.
     */
    fun toModel(
        response: ApiResponse<List<LorvaLinPointTransactionResponse>>
    ): ApiResponse<List<LorvaLinPointTransactionResponseModel>> =
        ApiResponse(
            meta = response.meta,
            data = response.data?.map {
                // Each of the eleven fields, both remark languages included, is copied unchanged;
                // no value is converted or defaulted.
                LorvaLinPointTransactionResponseModel(
                    amount = it.amount,
                    customerId = it.customerId,
                    location = it.location,
                    pos = it.pos,
                    remarkEn = it.remarkEn,
                    remarkTh = it.remarkTh,
                    source = it.source,
                    trackingDate = it.trackingDate,
                    trackingId = it.trackingId,
                    transactionType = it.transactionType,
                    valueType = it.valueType
                )
            }
        )
}
