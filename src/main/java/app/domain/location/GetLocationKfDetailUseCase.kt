/*
 * Passes an id straight to the repository's getLocationKfDetail and returns its result unchanged.
 */
package app.domain.location

import co.th.domain.repository.ServiceLocationRepository

class GetLocationKfDetailUseCase(private val serviceLocationRepository: ServiceLocationRepository) {
    suspend operator fun invoke(id: String) = serviceLocationRepository.getLocationKfDetail(id)
}
