package app.booking2

import co.th.domain.entities.booking_creation.recipient.BookingCreationRecipientInfoModel
import co.th.domain.entities.booking_creation.recipient.Services
import co.th.domain.repository.BookingRepository

/**
 * Forwards the recipient lookup to the repository, keeping the argument order.
 */
class RecipientInfoFetcher(
    private val repository: BookingRepository
) {
    /**
     * Arguments go to the repository in this exact order; several are adjacent nullable strings,
     * so swapping province, district or postCode still compiles but sends the wrong values. The
     * current recipients and services are passed along too.
     */
    suspend fun getRecipientInfo(
        type: Int,
        name: String?,
        phone: String?,
        province: String?,
        district: String?,
        postCode: String?,
        recipients: List<BookingCreationRecipientInfoModel>?,
        services: List<Services>?
    ) =
        repository.getPrice(
            type,
            name,
            phone,
            province,
            district,
            postCode,
            recipients,
            services
        )
}
