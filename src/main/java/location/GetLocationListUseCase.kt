package location

import co.th.domain.repository.ServiceLocationRepository

/**
 * Service locations through the location repository; the component builds it, no screen calls it yet.
 */
class GetLocationListUseCase(
    private val serviceLocationRepository: ServiceLocationRepository
)
