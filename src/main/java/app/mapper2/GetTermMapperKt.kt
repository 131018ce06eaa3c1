/*
 * Converts the get-term request, which carries only screenName, to the remote request. It also
 * rebuilds the remote response from a Resource as the domain model, copying each function entry
 * field by field and passing the result with the Resource to withValue.
 */
package app.mapper2

import co.th.common.base_response.Resource
import app.network.ResourceSourceCopier.withValue
import co.th.data.models.remote.term_and_condition.GetTermAndConditionRequest
import co.th.data.models.remote.term_and_condition.GetTermAndConditionResponse
import co.th.domain.entities.term_and_condition.GetTermAndConditionRequestModel
import co.th.domain.entities.term_and_condition.GetTermAndConditionResponseModel

fun GetTermAndConditionRequestModel.toGetTermRequest() =
    GetTermAndConditionRequest(screenName)

/**
 * functions is never null: a null data or a null list becomes an empty list. needDisplay and name
 * stay nullable. Url is always built, so when data or url is missing it holds null en and th
 * rather than being null itself.
 */
fun Resource<GetTermAndConditionResponse>.toGetTermResponseModel() =
    withValue(
        GetTermAndConditionResponseModel(
            functions = data
                ?.functions
                ?.map { funModel ->
                    GetTermAndConditionResponseModel.Function(
                        funModel.name,
                        funModel.recheckRequired,
                        funModel.showPeriodWhenEmpty,
                        funModel.showPeriodWhenFalse,
                        funModel.type,
                        funModel.value
                    )
                }
                .orEmpty(),
            needDisplay = data?.needDisplay,
            name = data?.name,
            url = GetTermAndConditionResponseModel.Url(
                data?.url?.en,
                data?.url?.th
            )
        ),
        this
    )
