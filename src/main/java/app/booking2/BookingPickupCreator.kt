package app.booking2

import co.th.common.base_localize.getLocalize
import co.th.domain.entities.address_book.AddressBookResponseModel
import co.th.domain.entities.booking_creation.BookingCreationPickupRequestModel
import co.th.domain.entities.booking_creation.BookingCreationTimePeriodModel
import co.th.domain.entities.booking_creation.recipient.BookingCreationRecipientInfoModel
import co.th.domain.entities.booking_creation.recipient.BookingCreationRecipientResponseModel
import co.th.domain.entities.booking_creation.sender.BookingCreationSenderLocationModel
import co.th.domain.entities.booking_creation.sender.BookingCreationSenderModel
import co.th.domain.entities.booking_creation.summary.BookingCreationDiscountResponseModel
import co.th.domain.repository.BookingRepository
import app.util.joinNonEmpty
import util.orZero

/**
 * Builds the pickup booking request from the booking screens' state and submits it through the
 * repository in one call.
 */
class BookingPickupCreator(
    private val repository: BookingRepository
) {
    /**
     * Every input may be null; missing values become null fields in the request rather than
     * failing, except the payment amount, which falls back to zero. Returns whatever the
     * repository returns for the built request.
     */
    suspend fun createPickupBooking(
        sender: BookingCreationSenderModel?,
        senderLocation: BookingCreationSenderLocationModel?,
        timePeriod: BookingCreationTimePeriodModel?,
        recipients: List<BookingCreationRecipientInfoModel>?,
        priceSummary: BookingCreationRecipientResponseModel.PriceSummary?,
        addressBook: AddressBookResponseModel.AddressBookModel?,
        discountResponse: BookingCreationDiscountResponseModel?,
        pickupNote: String?
    ) =
        BookingCreationPickupRequestModel(
            billing = BookingCreationPickupRequestModel.Billing(addressBook?.id),
            booking = BookingCreationPickupRequestModel.Booking(bookingFrom = "STANDARD", channel = "keapp_android", type = "PREMIUM"),
            bookingDetail = recipients?.map { recipientInfo ->
                BookingCreationPickupRequestModel.BookingDetail(
                    amount = 1,
                    itemId = recipientInfo.item?.id,
                    price = recipientInfo.bookingCreationPriceModel?.map { price ->
                        BookingCreationPickupRequestModel.BookingDetail.Price(
                            price.type,
                            price
                                .value
                                .orZero()
                                .toString()
                        )
                    },
                    recipient = recipientInfo.recipient.let { recipient ->
                        BookingCreationPickupRequestModel.BookingDetail.Recipient(
                            recipientAddress = BookingCreationPickupRequestModel.BookingDetail.Recipient.RecipientAddress(
                                address = recipient?.address,
                                address2 = joinNonEmpty(
                                    ", ",
                                    recipient?.subAddress?.subDistrict,
                                    recipient?.subAddress?.district,
                                    recipient?.subAddress?.province,
                                    recipient?.subAddress?.postCode
                                ),
                                country = recipient?.subAddress?.id,
                                save = recipient?.saveAddress,
                                addressBookId = recipient?.addressBookId
                            ),
                            phoneNo = recipient?.phoneNo,
                            recipientName = recipient?.name
                        )
                    },
                    weight = recipientInfo.weight,
                    service = recipientInfo.services,
                    cod = BookingCreationPickupRequestModel.BookingDetail.Cod(
                        // COD account id is sent only when a COD amount is set
                        amount = recipientInfo
                            .codAmount
                            ?.let {
                                // The id comes from codModel, not from codAmount; the amount only
                                // gates whether the id is sent, so a COD model without an amount
                                // sends no id.
                                recipientInfo
                                    .codModel
                                    ?.id
                            },
                        codAmount = recipientInfo.codAmount,
                        product = recipientInfo.cod.product?.let {
                            // The product is sent only when the recipient's COD entry has one;
                            // otherwise the field stays null.
                            BookingCreationPickupRequestModel.BookingDetail.Product(
                                productName = it.productName
                            )
                        }
                    ),
                    packageDetail = recipientInfo
                        .selectedPackage
                        ?.packageId,
                    discount = recipientInfo.discountCoupon.let {
                        // A Discount object is always built, even without a coupon, so the request
                        // carries a discount with all fields null instead of omitting it.
                        BookingCreationPickupRequestModel.BookingDetail.Discount(
                            code = it?.couponCode,
                            deduction = it
                                ?.couponChargeDetail
                                ?.deduction,
                            type = it?.type,
                            deductionType = it?.deductionType,
                            feeType = it
                                ?.couponChargeDetail
                                ?.feeType,
                            purpose = it?.purpose,
                            name = it?.name
                        )
                    },
                    uuid = recipientInfo.uuid,
                    stdWeight = recipientInfo
                        .stdWeight,
                    detail = BookingCreationPickupRequestModel.BookingDetail.Package(
                        actualWeight = recipientInfo
                            .weight,
                        dimension = BookingCreationPickupRequestModel.BookingDetail.Package.Dimension(
                            width = recipientInfo.width,
                            length = recipientInfo.length,
                            height = recipientInfo.height
                        )
                    )
                )
            },
            pickup = BookingCreationPickupRequestModel.Pickup(
                dateTime = "${timePeriod?.date} ${timePeriod?.timeStart}",
                time = timePeriod?.time
            ),
            payment = BookingCreationPickupRequestModel.Payment(
                type = "CASH",
                amount = priceSummary?.total.orZero()
            ),
            discount = BookingCreationPickupRequestModel.Discount(
                amount = discountResponse?.originalPrice,
                code = discountResponse?.code
            ),
            sender = BookingCreationPickupRequestModel.Sender(
                address = senderLocation.let { location ->
                    BookingCreationPickupRequestModel.Sender.SenderAddress(
                        address = location
                            ?.place
                            ?.detail
                            ?.getLocalize(),
                        address2 = senderLocation
                            ?.place
                            ?.toGetBookingFullAddress(),
                        country = location
                            ?.place
                            ?.locationId,
                        lat = location
                            ?.place
                            ?.lat,
                        lng = location
                            ?.place
                            ?.lng,
                        setDefault = senderLocation?.setDefault,
                        addressBookId = senderLocation?.addressBookId
                    )
                },
                phoneNo = sender
                    ?.phoneNo,
                senderName = sender
                    ?.name
            ),
            totalShipment = recipients?.size,
            pickupNote = pickupNote
        ).let { request ->
            repository.bookingUpdate(request)
        }
}
