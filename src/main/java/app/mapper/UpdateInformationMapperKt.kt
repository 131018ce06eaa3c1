/*
 * The domain request becomes a remote request by copying seven profile and identity fields
 * unchanged.
 */
package app.mapper

import app.network.ResourceSourceCopier
import co.th.common.base_response.Resource
import co.th.data.models.remote.profile.UpdateInformationRequest
import co.th.data.models.remote.profile.UpdateInformationResponse
import co.th.domain.entities.profile.UpdateInformationRequestModel
import co.th.domain.entities.profile.UpdateInformationResponseModel

fun UpdateInformationRequestModel.toUpdateInformationRequest(): UpdateInformationRequest =
    UpdateInformationRequest(
        firstName = firstName,
        lastName = lastName,
        gender = gender,
        email = email,
        birthday = birthday,
        identityType = identityType,
        identityValue = identityValue
    )

/**
 * The remote response body is never read here. A default UpdateInformationResponseModel is always
 * built and passed with the original Resource to ResourceSourceCopier.withValue.
 */
internal fun Resource<UpdateInformationResponse>.toUpdateInformationResult(): Resource<UpdateInformationResponseModel> {
    return ResourceSourceCopier.withValue(UpdateInformationResponseModel(), this)
}
