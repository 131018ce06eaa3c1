/*
 * Converts the check-COD term request from its domain model to the remote request, and builds the
 * domain response from a Resource's data. The new model and the original Resource are then handed
 * together to withValue.
 */
package app.mapper2

import co.th.common.base_response.Resource
import app.network.ResourceSourceCopier.withValue
import co.th.data.models.remote.term_and_condition.CheckCodTermAndConditionRequest
import co.th.data.models.remote.term_and_condition.CheckCodTermAndConditionResponse
import co.th.domain.entities.term_and_condition.CheckCodTermAndConditionRequestModel
import co.th.domain.entities.term_and_condition.CheckCodTermAndConditionResponseModel

fun CheckCodTermAndConditionRequestModel.toCheckCodRequest() =
    CheckCodTermAndConditionRequest(source)

/**
 * Every field is read with a safe call, so a null data or detail gives a model whose consentId,
 * signedList and signed are all null instead of throwing.
 */
fun Resource<CheckCodTermAndConditionResponse>.toCheckCodResponseModel() =
    withValue(
        CheckCodTermAndConditionResponseModel(
            CheckCodTermAndConditionResponseModel.Detail(
                data?.detail?.consentId,
                data?.detail?.signedList
            ),
            data?.signed
        ),
        this
    )
