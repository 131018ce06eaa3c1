package app.domain.location

import app.data.location.ServiceLocationRepository

class ServiceLocationFilterUseCase(
    private val serviceLocationRepository: ServiceLocationRepository,
) {
    /**
     * Takes no input; delegates directly to getServiceLocationFilter.
     */
    suspend operator fun invoke() = serviceLocationRepository.getServiceLocationFilter()
}
