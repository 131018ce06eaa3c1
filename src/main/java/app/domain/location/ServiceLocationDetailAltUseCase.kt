/*
 * Passes a LocationDetailRequestModel to the repository's second location-detail call, not
 * getLocationDetail, and returns that suspend call's result unchanged.
 */
package app.domain.location

import co.th.domain.repository.ServiceLocationRepository
import co.th.domain.entities.location.LocationDetailRequestModel

class ServiceLocationDetailAltUseCase(
    private val serviceLocationRepository: ServiceLocationRepository,
) {
    suspend operator fun invoke(model : LocationDetailRequestModel) = serviceLocationRepository.getLocationSevenEleven(model)
}
