/*
 * Sends a LocationDetailRequestModel to the repository's getLocationDetail and returns its result
 * as is, from a coroutine.
 */
package app.domain.location

import co.th.domain.repository.ServiceLocationRepository
import co.th.domain.entities.location.LocationDetailRequestModel

class ServiceLocationDetailUseCase(
    private val serviceLocationRepository: ServiceLocationRepository,
) {
    suspend operator fun invoke(model : LocationDetailRequestModel) = serviceLocationRepository.getLocationDetail(model)
}
