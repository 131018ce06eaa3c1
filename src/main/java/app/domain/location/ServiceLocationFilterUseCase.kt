/*
 * Asks the repository for the service location filter, taking no input and returning its result
 * unchanged.
 */
package app.domain.location

import co.th.domain.repository.ServiceLocationRepository

class ServiceLocationFilterUseCase(
    private val serviceLocationRepository: ServiceLocationRepository,
) {
    suspend operator fun invoke() = serviceLocationRepository.getServiceLocationFilter()
}
