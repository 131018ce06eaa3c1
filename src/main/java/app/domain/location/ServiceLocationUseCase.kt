/*
 * Invoked with a ServiceLocationRequestModel, it suspends on the repository's getServiceLocation
 * and hands back whatever that returns.
 */
package app.domain.location

import co.th.domain.repository.ServiceLocationRepository
import co.th.domain.entities.location.ServiceLocationRequestModel

class ServiceLocationUseCase(
    private val serviceLocationRepository: ServiceLocationRepository,
) {
    suspend operator fun invoke(model : ServiceLocationRequestModel) = serviceLocationRepository.getServiceLocation(model)
}
