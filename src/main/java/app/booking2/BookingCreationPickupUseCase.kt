/*
 * Builds a pickup booking request from the booking screens' nullable selections and submits it
 * through BookingRepository.createBookingBatch. The single suspend method turns each recipient
 * item into one booking detail carrying its prices, recipient address, COD, coupon and package
 * size. It then adds the pickup slot, a cash payment total, the order-level discount and the
 * sender's location. No state is kept between calls, and every argument may be null, so a missing
 * input only leaves the matching request fields null.
 */
package app.booking2

import co.th.domain.repository.BookingRepository
import app.util.joinNonEmpty
import util.orZero
import co.th.common.base_localize.getLocalize
import co.th.domain.entities.address_book.AddressBookResponseModel
import co.th.domain.entities.booking_creation.BookingCreationPickupRequestModel
import co.th.domain.entities.booking_creation.BookingCreationTimePeriodModel
import co.th.domain.entities.booking_creation.recipient.BookingCreationRecipientInfoModel
import co.th.domain.entities.booking_creation.recipient.BookingCreationRecipientResponseModel
import co.th.domain.entities.booking_creation.sender.BookingCreationSenderLocationModel
import co.th.domain.entities.booking_creation.sender.BookingCreationSenderModel
import co.th.domain.entities.booking_creation.summary.BookingCreationDiscountResponseModel

/**
 * Holds only the repository, so each call builds a new request from its arguments alone.
 */
class BookingCreationPickupUseCase(private val repository: BookingRepository) {
    suspend fun createBookingPickup(
        sender: BookingCreationSenderModel?,
        senderLocationModel: BookingCreationSenderLocationModel?,
        timePeriodSelected: BookingCreationTimePeriodModel?,
        recipientInfoList: List<BookingCreationRecipientInfoModel>?,
        pricePrecalculateSummary: BookingCreationRecipientResponseModel.PriceSummary?,
        addressBookModel: AddressBookResponseModel.AddressBookModel?,
        discountResponse: BookingCreationDiscountResponseModel?,
    ) = repository.createBookingBatch(
        BookingCreationPickupRequestModel(
            billing = BookingCreationPickupRequestModel.Billing(id = addressBookModel?.id),
            booking = BookingCreationPickupRequestModel.Booking(
                service = "STANDARD",
                source = "keapp_android",
                type = "PREMIUM"
            ),
            bookingDetails = recipientInfoList?.map { item ->
                BookingCreationPickupRequestModel.BookingDetail(
                    amount = 1,
                    itemTypeId = item.item?.id,
                    price = item.bookingCreationPriceModel?.map { price ->
                        BookingCreationPickupRequestModel.BookingDetail.Price(
                            id = price.type,
                            value = price.value.orZero()
                                .toString()
                        )
                    },
                    recipient = item.recipient.let { recipient ->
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
                    weight = item.weight,
                    services = item.services?.filterNotNull(),
                    cod = BookingCreationPickupRequestModel.BookingDetail.Cod(
                        id = if (item.codAmount != null) item.codModel?.id else null,
                        amount = item.codAmount,
                        product = item.cod.product?.let { product ->
                            BookingCreationPickupRequestModel.BookingDetail.Product(
                                productName = product.productName,
                            )
                        }
                    ),
                    sellingPackageId = item.selectedPackage?.packageId,
                    discount = item.discountCoupon.let { coupon ->
                        BookingCreationPickupRequestModel.BookingDetail.Discount(
                            code = coupon?.couponCode,
                            deduction = coupon?.couponChargeDetail?.deduction,
                            type = coupon?.type,
                            deductionType = coupon?.deductionType,
                            feeType = coupon?.couponChargeDetail?.feeType,
                            purpose = coupon?.purpose,
                            name = coupon?.name,
                        )
                    },
                    uuid = item.uuid,
                    stdWeight = item.stdWeight,
                    `package` = BookingCreationPickupRequestModel.BookingDetail.Package(
                        weight = item.weight,
                        dimension = BookingCreationPickupRequestModel.BookingDetail.Package.Dimension(
                            width = item.width,
                            length = item.length,
                            height = item.height
                        )
                    ),
                )
            },
            pickup = BookingCreationPickupRequestModel.Pickup(
                estimateDate = timePeriodSelected?.let { "${it.date} ${it.timeStart}" },
                estimateTimeRange = timePeriodSelected?.time
            ),
            price = BookingCreationPickupRequestModel.Payment(
                paymentType = "CASH",
                totalDue = pricePrecalculateSummary?.total.orZero()
            ),
            discount = BookingCreationPickupRequestModel.Discount(
                originalPrice = discountResponse?.originalPrice,
                code = discountResponse?.code,
            ),
            sender = BookingCreationPickupRequestModel.Sender(
                address = BookingCreationPickupRequestModel.Sender.SenderAddress(
                    address = senderLocationModel?.place?.detail?.getLocalize(),
                    fullAddress = senderLocationModel?.place?.toGetBookingFullAddress(),
                    id = senderLocationModel?.place?.locationId,
                    latitude = senderLocationModel?.place?.lat,
                    longitude = senderLocationModel?.place?.lng,
                    setDefault = senderLocationModel?.setDefault,
                    addressBookId = senderLocationModel?.addressBookId
                ),
                mobileNo = sender?.phoneNo,
                name = sender?.name
            ),
            totalPackage = recipientInfoList?.size,
            consignmentNo = null,
        )
    )
}
