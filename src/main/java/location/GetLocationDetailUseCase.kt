/*
 * Passes a location detail request straight to the service location repository and returns
 * whatever its suspending call returns.
 */
package location

import co.th.domain.entities.location.LocationDetailRequestModel
import co.th.domain.repository.ServiceLocationRepository

/**
 * Loads the detail of a service location.
 */
class GetLocationDetailUseCase(
    private val serviceLocationRepository: ServiceLocationRepository
) {
    suspend fun execute(model: LocationDetailRequestModel) = serviceLocationRepository.getLocationDetail(model)
}
