/*
 * Wraps the e-tax portal link request as a callable use case; invoking it returns the repository's
 * flow of wrapped API results unchanged.
 */
package app.portal

import co.th.common.base_response.ApiResponse2
import app.result.ApiResult
import co.th.domain.repository.HandShakeRepository
import co.th.domain.entities.handshake.portal.GetETaxPortalRequestModel
import co.th.domain.entities.handshake.portal.GetETaxPortalResponseModel
import kotlinx.coroutines.flow.Flow

class GetETaxPortalUseCase(private val repository: HandShakeRepository) {
    suspend operator fun invoke(model: GetETaxPortalRequestModel):
            Flow<ApiResult<ApiResponse2<GetETaxPortalResponseModel>>>{
        return repository.getLinkETaxPortal(model)
    }
}
