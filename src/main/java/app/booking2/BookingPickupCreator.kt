/*
 * Builds one pickup booking request from the sender, sender location, time period, recipients,
 * price summary, address book, discount and consignment number, then passes it to the repository's
 * bookingUpdate and returns that call's result. Each recipient becomes one booking detail with its
 * item type, prices, address, cash-on-delivery data, coupon and package size. The pickup time,
 * payment, discount and sender sections come from the other arguments. Nothing is kept between
 * calls, and null inputs mostly flow through as null fields. Where orZero is applied, a missing
 * number becomes zero instead.
 */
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
 * Holds only the repository, so each createPickupBooking call depends on nothing but its own
 * arguments.
 */
class BookingPickupCreator(
    private val repository: BookingRepository
) {
    /**
     * Service, source, type and payment type are fixed strings, and each detail always has amount
     * 1. With null recipients, bookingDetails and totalPackage are both null. With an empty list,
     * they are an empty list and 0. A price with a null value is sent as zero converted to a
     * string. The recipient's fullAddress joins sub-district, district, province and post code
     * with ", " through joinNonEmpty. estimateDate is the date, a space and timeStart, so date D
     * and start T give "D T". A null timePeriod leaves both pickup fields null. totalDue falls
     * back to zero when priceSummary or its total is null.
     */
    suspend fun createPickupBooking(
        sender: BookingCreationSenderModel?,
        senderLocation: BookingCreationSenderLocationModel?,
        timePeriod: BookingCreationTimePeriodModel?,
        recipients: List<BookingCreationRecipientInfoModel>?,
        priceSummary: BookingCreationRecipientResponseModel.PriceSummary?,
        addressBook: AddressBookResponseModel.AddressBookModel?,
        discountResponse: BookingCreationDiscountResponseModel?,
        consignmentNo: String?
    ) =
        BookingCreationPickupRequestModel(
            billing = BookingCreationPickupRequestModel.Billing(addressBook?.id),
            booking = BookingCreationPickupRequestModel.Booking(service = "STANDARD", source = "keapp_android", type = "PREMIUM"),
            bookingDetails = recipients?.map { recipientInfo ->
                BookingCreationPickupRequestModel.BookingDetail(
                    amount = 1,
                    itemTypeId = recipientInfo.item?.id,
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
                            address = BookingCreationPickupRequestModel.BookingDetail.Recipient.RecipientAddress(
                                address = recipient?.address,
                                fullAddress = joinNonEmpty(
                                    ", ",
                                    recipient?.subAddress?.subDistrict,
                                    recipient?.subAddress?.district,
                                    recipient?.subAddress?.province,
                                    recipient?.subAddress?.postCode
                                ),
                                id = recipient?.subAddress?.id,
                                saveAddress = recipient?.saveAddress,
                                addressBookId = recipient?.addressBookId
                            ),
                            mobileNo = recipient?.phoneNo,
                            name = recipient?.name
                        )
                    },
                    weight = recipientInfo.weight,
                    services = recipientInfo.services?.filterNotNull(),
                    cod = BookingCreationPickupRequestModel.BookingDetail.Cod(
                        // COD account id is sent only when a COD amount is set
                        id = recipientInfo
                            .codAmount
                            ?.let {
                                // The let block ignores the amount's value. A codAmount of 0 still
                                // sends the codModel id, while a set amount with no codModel sends
                                // a null id.
                                recipientInfo
                                    .codModel
                                    ?.id
                            },
                        amount = recipientInfo.codAmount,
                        product = recipientInfo.cod.product?.let {
                            // A Product is built only when the recipient's cod has a non-null
                            // product, and only productName is copied. Otherwise product is null.
                            BookingCreationPickupRequestModel.BookingDetail.Product(
                                productName = it.productName
                            )
                        }
                    ),
                    sellingPackageId = recipientInfo
                        .selectedPackage
                        ?.packageId,
                    discount = recipientInfo.discountCoupon.let {
                        // Plain let, not ?.let, so a Discount object is always sent even without a
                        // coupon, with every field null. deduction and feeType come from the
                        // coupon's couponChargeDetail.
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
                    `package` = BookingCreationPickupRequestModel.BookingDetail.Package(
                        weight = recipientInfo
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
                estimateDate = timePeriod?.let { "${it.date} ${it.timeStart}" },
                estimateTimeRange = timePeriod?.time
            ),
            price = BookingCreationPickupRequestModel.Payment(
                paymentType = "CASH",
                totalDue = priceSummary?.total.orZero()
            ),
            discount = BookingCreationPickupRequestModel.Discount(
                originalPrice = discountResponse?.originalPrice,
                code = discountResponse?.code
            ),
            sender = BookingCreationPickupRequestModel.Sender(
                address = senderLocation.let { location ->
                    BookingCreationPickupRequestModel.Sender.SenderAddress(
                        address = location
                            ?.place
                            ?.detail
                            ?.getLocalize(),
                        fullAddress = senderLocation
                            ?.place
                            ?.toGetBookingFullAddress(),
                        id = location
                            ?.place
                            ?.locationId,
                        latitude = location
                            ?.place
                            ?.lat,
                        longitude = location
                            ?.place
                            ?.lng,
                        setDefault = senderLocation?.setDefault,
                        addressBookId = senderLocation?.addressBookId
                    )
                },
                mobileNo = sender
                    ?.phoneNo,
                name = sender
                    ?.name
            ),
            totalPackage = recipients?.size,
            consignmentNo = consignmentNo
        ).let { request ->
            repository.bookingUpdate(request)
        }
}
