package app.booking2

import app.result.ApiResult
import co.th.common.base_response.Resource
import app.util.joinNonEmpty
import util.orZero
import co.th.domain.repository.BookingRepository
import co.th.common.base_localize.getLocalize
import co.th.domain.entities.address_book.AddressBookResponseModel
import co.th.domain.entities.booking_creation.BookingCreationPickupRequestModel
import co.th.domain.entities.booking_creation.BookingCreationPickupResponseModel
import co.th.domain.entities.booking_creation.BookingCreationTimePeriodModel
import co.th.domain.entities.booking_creation.recipient.BookingCreationRecipientInfoModel
import co.th.domain.entities.booking_creation.recipient.BookingCreationRecipientResponseModel
import co.th.domain.entities.booking_creation.sender.BookingCreationSenderLocationModel
import co.th.domain.entities.booking_creation.sender.BookingCreationSenderModel
import co.th.domain.entities.booking_creation.summary.BookingCreationDiscountResponseModel
import kotlinx.coroutines.flow.Flow

/**
 * Builds a single pickup booking request from the collected booking-screen state and hands it to
 * the repository. All inputs are nullable, and a null input leaves the matching request fields
 * null.
 */
class BookingPickupSubmitUseCase(private val repository: BookingRepository) {
    /**
     * One BookingDetail is built per entry of sendersData, and packageQty is that list's size.
     * When sendersData is null, both bookingDetail and packageQty are null.
     */
    suspend fun createPickupBooking(
        pickupRequestSenderInfo: BookingCreationSenderModel?,
        pickupInfo: BookingCreationSenderLocationModel?,
        pickupDateTimeModel: BookingCreationTimePeriodModel?,
        sendersData: MutableList<BookingCreationRecipientInfoModel>?,
        itemData: BookingCreationRecipientResponseModel.PriceSummary?,
        selectPayment: AddressBookResponseModel.AddressBookModel?,
        pickupDiscountData: BookingCreationDiscountResponseModel?
    ): Flow<ApiResult<Resource<BookingCreationPickupResponseModel>>>? {
        // Ship type, channel, category and payment type are fixed constants here. Per-detail
        // weight is always 1 and packageDetail is always null. The caller cannot change any of
        // these.
        val requestModel = BookingCreationPickupRequestModel(
            billing = BookingCreationPickupRequestModel.Billing(id = selectPayment?.id),
            booking = BookingCreationPickupRequestModel.Booking(
                shiptype = "STANDARD",
                channel = "keapp_android",
                category = "PREMIUM"
            ),
            bookingDetail = sendersData?.map {item ->
                BookingCreationPickupRequestModel.BookingDetail(
                    weight = 1,
                    serviceId = item.item?.id,
                    price = item.bookingCreationPriceModel?.map {
                        // Each price model becomes one entry, keeping its type as the level. The
                        // price is sent as text, built from orZero() on the value.
                        BookingCreationPickupRequestModel.BookingDetail.Price(
                            level = it.type,
                            price = it.value.orZero().toString()
                        )
                    },
                    recipient = BookingCreationPickupRequestModel.BookingDetail.Recipient(
                        recipientAddress = BookingCreationPickupRequestModel.BookingDetail.Recipient.RecipientAddress(
                            homeAddress = item.recipient?.address,
                            areaAddress = joinNonEmpty(
                                ", ",
                                *arrayOf(
                                    item.recipient?.subAddress?.subDistrict,
                                    item.recipient?.subAddress?.district,
                                    item.recipient?.subAddress?.province,
                                    item.recipient?.subAddress?.postCode
                                ),
                            ),
                            locationId = item.recipient?.subAddress?.id,
                            saveAddress = item.recipient?.saveAddress,
                            addressBookId = item.recipient?.addressBookId
                        ),
                        phoneNumber = item.recipient?.phoneNo,
                        name = item.recipient?.name
                    ),
                    weightUnit = item.weight,
                    service = item.services,
                    cod = BookingCreationPickupRequestModel.BookingDetail.Cod(
                        // the COD account is only sent when an amount is set
                        limitAmount = if(item.codAmount != null) item.codModel?.id else null,
                        amount = item.codAmount,
                        product = item.cod.product?.let {
                            // A product is attached only when cod.product is non-null, and only
                            // its productName is carried over.
                            BookingCreationPickupRequestModel.BookingDetail.Product(it.productName)
                        }
                    ),
                    packageId = item.selectedPackage?.packageId,
                    discount = BookingCreationPickupRequestModel.BookingDetail.Discount(
                        code = item.discountCoupon?.couponCode,
                        amount = item.discountCoupon?.couponChargeDetail?.deduction,
                        type = item.discountCoupon?.type,
                        deductionType = item.discountCoupon?.deductionType,
                        feeType = item.discountCoupon?.couponChargeDetail?.feeType,
                        purpose = item.discountCoupon?.purpose,
                        name = item.discountCoupon?.name
                    ),
                    uuid = item.uuid,
                    stdWeight = item.stdWeight,
                    `package` = BookingCreationPickupRequestModel.BookingDetail.Package(
                        weightUnit = item.weight,
                        dimension = BookingCreationPickupRequestModel.BookingDetail.Package.Dimension(
                            width = item.width,
                            length = item.length,
                            height = item.height
                        )
                    )
                )
            },
            pickup = BookingCreationPickupRequestModel.Pickup(
                date = "${pickupDateTimeModel?.date} ${pickupDateTimeModel?.timeStart}",
                time = pickupDateTimeModel?.time
            ),
            payment = BookingCreationPickupRequestModel.Payment(
                type = "CASH",
                amount = itemData?.total.orZero()
            ),
            discount = BookingCreationPickupRequestModel.Discount(
                price = pickupDiscountData?.originalPrice,
                code = pickupDiscountData?.code
            ),
            sender = BookingCreationPickupRequestModel.Sender(
                senderAddress = BookingCreationPickupRequestModel.Sender.SenderAddress(
                    homeAddress = pickupInfo?.place?.detail?.let { getLocalize(it) },
                    areaAddress = pickupInfo?.place?.toGetBookingFullAddress(),
                    locationId = pickupInfo?.place?.locationId,
                    lat = pickupInfo?.place?.lat,
                    lng = pickupInfo?.place?.lng,
                    saveAddress = pickupInfo?.setDefault,
                    addressBookId = pickupInfo?.addressBookId
                ),
                phoneNumber = pickupRequestSenderInfo?.phoneNo,
                name = pickupRequestSenderInfo?.name
            ),
            packageQty = sendersData?.size,
            packageDetail = null
        )

        // The repository's flow is returned unchanged, so callers handle loading and error states
        // themselves.
        return repository.createBooking(requestModel)
    }
}
