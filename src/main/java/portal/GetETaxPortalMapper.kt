/*
 * Turns the remote e-tax portal response into its domain model, copying the meta unchanged and
 * leaving data null when the response has none.
 */
package portal

import co.th.common.base_response.ApiResponse
import co.th.data.models.remote.handshake.portal.GetETaxPortalResponse
import co.th.domain.entities.handshake.portal.GetETaxPortalResponseModel

/**
 * Maps the e-tax portal link; missing values become "". The response keeps its meta.
 */
object GetETaxPortalMapper {

    fun toResponseModel(response: ApiResponse<GetETaxPortalResponse>): ApiResponse<GetETaxPortalResponseModel> =
        ApiResponse(
            meta = response.meta,
            data = response.data?.let {
                // A present data object with both fields null yields a model of two empty strings.
                GetETaxPortalResponseModel(
                    etaxNo = it.etaxNo.orEmpty(),
                    eTexPortalLink = it.eTexPortalLink.orEmpty()
                )
            }
        )
}
