package app.booking2

import co.th.domain.entities.booking_creation.recipient.BookingCreationRecipientInfoModel
import co.th.domain.entities.booking_creation.recipient.Services
import co.th.domain.repository.BookingRepository

/**
 * Asks the repository for the price of the recipients of one pickup: the sender's address id and
 * phone, the pickup day and time window, the discount code (empty for none), the recipients and the
 * chosen services.
 */
class RecipientInfoFetcher(
    private val repository: BookingRepository
) {
    suspend fun getRecipientInfo(
        senderLocationId: Int,
        senderPhoneNumber: String,
        deliveryDate: String,
        deliveryTimeStart: String,
        deliveryTimeEnd: String,
        discountCode: String?,
        recipients: List<BookingCreationRecipientInfoModel>,
        services: List<Services>
    ) =
        repository.getPrice(
            itemCount = senderLocationId,
            customerId = senderPhoneNumber,
            date = deliveryDate,
            endTime = deliveryTimeEnd,
            startTime = deliveryTimeStart,
            productCode = discountCode.orEmpty(),
            resultModel = recipients,
            serviceList = services
        )
}
