/*
 * Maps the get-COD term request, which carries only source, to the remote request. It also turns a
 * Resource holding the remote response into the domain model, which is passed with that Resource
 * to withValue.
 */
package app.mapper2

import co.th.common.base_response.Resource
import app.network.ResourceSourceCopier.withValue
import co.th.data.models.remote.term_and_condition.GetCodTermAndConditionRequest
import co.th.data.models.remote.term_and_condition.GetCodTermAndConditionResponse
import co.th.domain.entities.term_and_condition.GetCodTermAndConditionRequestModel
import co.th.domain.entities.term_and_condition.GetCodTermAndConditionResponseModel

fun GetCodTermAndConditionRequestModel.toGetCodRequest() =
    GetCodTermAndConditionRequest(source)

/**
 * The six fields are copied one to one in constructor order, and each becomes null when data is
 * null.
 */
fun Resource<GetCodTermAndConditionResponse>.toGetCodResponseModel() =
    withValue(
        GetCodTermAndConditionResponseModel(
            data?.content,
            data?.createTime,
            data?.id,
            data?.owner,
            data?.title,
            data?.updateTime
        ),
        this
    )
