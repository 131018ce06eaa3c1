package usecase

import co.th.domain.entities.location.LocationDetailRequestModel
import co.th.domain.repository.ServiceLocationRepository

/**
 * Loads the detail of a 7-Eleven service point.
 */
class GetLocationSevenElevenUseCase(
    private val serviceLocationRepository: ServiceLocationRepository
) {
    suspend fun execute(model: LocationDetailRequestModel) = serviceLocationRepository.getLocationSevenEleven(model)
}
