/*
 * Maps the sign-COD term request, carrying signBase64 and source, to the remote request. It also
 * wraps the remote response's signed flag in the domain model handed to withValue with the
 * original Resource.
 */
package app.mapper2

import co.th.common.base_response.Resource
import app.network.ResourceSourceCopier.withValue
import co.th.data.models.remote.term_and_condition.SignCodTermAndConditionRequest
import co.th.data.models.remote.term_and_condition.SignCodTermAndConditionResponse
import co.th.domain.entities.term_and_condition.SignCodTermAndConditionRequestModel
import co.th.domain.entities.term_and_condition.SignCodTermAndConditionResponseModel

fun SignCodTermAndConditionRequestModel.toSignCodRequest() =
    SignCodTermAndConditionRequest(signBase64, source)

/**
 * Only signed is carried over, and a null data yields a model holding null.
 */
fun Resource<SignCodTermAndConditionResponse>.toSignCodResponseModel() =
    withValue(
        SignCodTermAndConditionResponseModel(data?.signed),
        this
    )
