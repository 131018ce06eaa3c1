package app.booking2

import co.th.domain.repository.BookingRepository

/**
 * Forwards the id string unchanged to the repository.
 */
class GarsaLinResultFetcher(
    private val repository: BookingRepository
) {
    suspend fun getGarsaLinResult(garsaLinIds: String?) =
        repository.createBookingSuccessDetail(garsaLinIds)
}
