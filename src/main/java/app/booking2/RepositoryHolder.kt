/*
 * Stores a BookingRepository in a private property and declares no members.
 */
package app.booking2

import co.th.domain.repository.BookingRepository

class RepositoryHolder(
    private val response: BookingRepository
) {

}
