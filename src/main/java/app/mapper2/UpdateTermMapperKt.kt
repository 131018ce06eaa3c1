/*
 * Converts the update-term domain request into the remote request by rebuilding each function
 * entry. It also turns a Resource of the remote response into the domain model passed with that
 * Resource to withValue.
 */
package app.mapper2

import co.th.common.base_response.Resource
import app.network.ResourceSourceCopier.withValue
import co.th.data.models.remote.term_and_condition.UpdateTermAndConditionRequest
import co.th.data.models.remote.term_and_condition.UpdateTermAndConditionResponse
import co.th.domain.entities.term_and_condition.UpdateTermAndConditionRequestModel
import co.th.domain.entities.term_and_condition.UpdateTermAndConditionResponseModel

/**
 * Each domain function is reduced to its name and value in the same order, and an empty list stays
 * empty.
 */
fun UpdateTermAndConditionRequestModel.toUpdateTermRequest() =
    UpdateTermAndConditionRequest(
        functions = functions
            .map {
                UpdateTermAndConditionRequest.Function(it.name, it.value)
            }
    )

/**
 * data's functions is passed through without mapping, and it becomes null when data is null.
 */
fun Resource<UpdateTermAndConditionResponse>.toUpdateTermResponseModel() =
    withValue(
        UpdateTermAndConditionResponseModel(
            data?.functions
        ),
        this
    )
