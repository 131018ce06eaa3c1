/*
 * Converts handshake profile data in both directions: a request model becomes the remote request,
 * and a wrapped remote response becomes a wrapped domain model. Badge text is chosen in one
 * language from the device locale at mapping time.
 */
package handshake.mapping

import app.network.ResourceMetaCopier
import co.th.common.base_response.ApiResponse2
import co.th.data.models.remote.handshake.profile.HandShakeProfileRequest
import co.th.data.models.remote.handshake.profile.HandShakeProfileResponse
import co.th.domain.entities.handshake.profile.HandShakeProfileRequestModel
import co.th.domain.entities.handshake.profile.HandShakeProfileResponseModel
import java.util.Locale

internal fun HandShakeProfileRequestModel.toRequest(): HandShakeProfileRequest {
    return HandShakeProfileRequest(
        qrCode = this.qrCode,
        sourceSystem = this.sourceSystem
    )
}

/**
 * A null data field still yields a model, with every field null, rather than a null payload.
 */
internal fun ApiResponse2<HandShakeProfileResponse?>.toResponseModel(): ApiResponse2<HandShakeProfileResponseModel> {
    val dto = this.data
    val model = HandShakeProfileResponseModel(
        badges = dto?.badges?.map {
            // Use the Thai text on a Thai device, the English text otherwise
            val resolvedTitle = if (Locale.getDefault().language.equals("th", ignoreCase = true))
                it.title?.thai else it.title?.english
            // The comparison ignores case, so "TH" also selects Thai; a null title or description
            // leaves the resolved text null.
            val resolvedDescription = if (Locale.getDefault().language.equals("th", ignoreCase = true))
                it.description?.thai else it.description?.english

            HandShakeProfileResponseModel.Badge(
                description = resolvedDescription,
                image = it.image,
                isActive = it.isActive,
                title = resolvedTitle
            )
        },
        firstName = dto?.firstName,
        kfID = dto?.kfID,
        lastName = dto?.lastName,
        mobileNumber = dto?.mobileNumber,
        profileImage = dto?.profileImage,
        refCode = dto?.refCode,
        reviewCount = dto?.reviewCount,
        score = dto?.score
    )
    // Hands the new model and the original response to ResourceMetaCopier, which builds the
    // returned wrapper.
    return ResourceMetaCopier.withValue(model, this)
}
