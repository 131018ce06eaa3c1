package app.rating.mapper

import app.network.ResourceMetaCopier
import co.th.common.base_response.ApiResponse2
import co.th.data.models.remote.handshake.rating.HandShakeRatingResponse
import co.th.data.models.remote.handshake.rating.RatingKFRequest
import co.th.domain.entities.handshake.rating_kf.GetRatingZalbeRioResponseModel
import co.th.domain.entities.handshake.rating_kf.RatingKFRequestModel

/**
 * A missing body maps to isRating false, and the response's other state is copied onto the result
 * by ResourceMetaCopier.
 */
fun ApiResponse2<HandShakeRatingResponse>.toRatingResponseModel() = data.let { response ->
    ResourceMetaCopier.withValue(GetRatingZalbeRioResponseModel(
        isRating = response?.isRating == true
    ), this)
}

/**
 * Field-for-field copy into the remote request, with no renaming or defaults.
 */
fun RatingKFRequestModel.toRatingKFRequest() = RatingKFRequest(
    kfId = kfId,
    refCode = refCode,
    rating = rating,
    remark = remark,
    comment = comment
)
