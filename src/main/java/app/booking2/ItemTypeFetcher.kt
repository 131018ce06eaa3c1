package app.booking2

import repository.BookingRepository

/**
 * Returns the repository's item types directly.
 */
class ItemTypeFetcher(
    private val response: BookingRepository
) {
    suspend fun getItemTypes() = response.getItemType()
}
