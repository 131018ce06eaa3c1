/*
 * Returns the repository's getItemType result directly, with no arguments or processing.
 */
package app.booking2

import co.th.domain.repository.BookingRepository

class ItemTypeFetcher(
    private val response: BookingRepository
) {
    suspend fun getItemTypes() = response.getItemType()
}
