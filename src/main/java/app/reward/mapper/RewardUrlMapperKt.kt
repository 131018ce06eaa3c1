/*
 * Maps reward URL data between network and domain shapes: a response resource becomes a domain
 * resource holding only the url, and a domain request is rebuilt as the network request.
 */
package app.reward.mapper

import co.th.common.base_response.Resource
import app.network.ResourceSourceCopier.withValue
import co.th.data.models.remote.user.RewardUrlRequest
import co.th.data.models.remote.user.RewardUrlResponse
import co.th.domain.entities.user.RewardUrlRequestModel
import co.th.domain.entities.user.RewardUrlResponseModel

fun Resource<RewardUrlResponse>.toRewardUrlModel(): Resource<RewardUrlResponseModel> {
    val resource = this
    val data = resource.data
    // A resource with null data still maps, giving a model whose url is null.
    val model: RewardUrlResponseModel = RewardUrlResponseModel(data?.url)
    // withValue keeps the resource's other fields and swaps in the mapped model.
    return withValue(model, resource)
}

fun RewardUrlRequestModel.toRewardUrlRequest(): RewardUrlRequest {
    val model = this
    return RewardUrlRequest(
        model.phone,
        model.language,
        model.campaignID
    )
}
