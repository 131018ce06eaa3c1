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
 * Builds one pickup booking request from the screen's collected state and passes it to the
 * repository in a single call; every input may be null, and nulls flow into the request fields as
 * nulls rather than failing here.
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
            billing = BookingCreationPickupRequestModel.Billing(addressBookId = addressBookModel?.id),
            booking = BookingCreationPickupRequestModel.Booking(
                appType = "keapp_android",
                shipmentType = "STANDARD",
                pickupType = "PREMIUM"
            ),
            bookingDetail = recipientInfoList?.map { item ->
                BookingCreationPickupRequestModel.BookingDetail(
                    quantity = 1,
                    itemTypeId = item.item?.id,
                    price = item.bookingCreationPriceModel?.map { price ->
                        BookingCreationPickupRequestModel.BookingDetail.Price(
                            type = price.type,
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
                                subAddressId = recipient?.subAddress?.id,
                                saveAddress = recipient?.saveAddress,
                                addressBookId = recipient?.addressBookId
                            ),
                            phoneNumber = recipient?.phoneNo,
                            name = recipient?.name
                        )
                    },
                    weight = item.weight,
                    serviceOptionIds = item.services,
                    cod = BookingCreationPickupRequestModel.BookingDetail.Cod(
                        bridaNorId = if (item.codAmount != null) item.codModel?.id else null,
                        amount = item.codAmount,
                        product = item.cod.product?.let { product ->
                            BookingCreationPickupRequestModel.BookingDetail.Product(
                                productId = product.productName,
                            )
                        }
                    ),
                    packageId = item.selectedPackage?.packageId,
                    discount = item.discountCoupon.let { coupon ->
                        BookingCreationPickupRequestModel.BookingDetail.Discount(
                            couponCode = coupon?.couponCode,
                            amount = coupon?.couponChargeDetail?.deduction,
                            discountType = coupon?.type,
                            deductionType = coupon?.deductionType,
                            feeType = coupon?.couponChargeDetail?.feeType,
                            redeemMethod = coupon?.purpose,
                            couponName = coupon?.name,
                        )
                    },
                    packageToken = item.uuid,
                    stdWeight = item.stdWeight,
                    pkg = BookingCreationPickupRequestModel.BookingDetail.Package(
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
                pickupTimeRange = "${timePeriodSelected?.date} ${timePeriodSelected?.timeStart}",
                refCode = timePeriodSelected?.time
            ),
            payment = BookingCreationPickupRequestModel.Payment(
                paymentType = "CASH",
                total = pricePrecalculateSummary?.total.orZero()
            ),
            discount = BookingCreationPickupRequestModel.Discount(
                discountType = discountResponse?.originalPrice,
                code = discountResponse?.code,
            ),
            sender = BookingCreationPickupRequestModel.Sender(
                senderAddress = BookingCreationPickupRequestModel.Sender.SenderAddress(
                    address = senderLocationModel?.place?.detail?.getLocalize(),
                    fullAddress = senderLocationModel?.place?.toGetBookingFullAddress(),
                    locationId = senderLocationModel?.place?.locationId,
                    latitude = senderLocationModel?.place?.lat,
                    longitude = senderLocationModel?.place?.lng,
                    setDefault = senderLocationModel?.setDefault,
                    addressBookId = senderLocationModel?.addressBookId
                ),
                phoneNumber = sender?.phoneNo,
                name = sender?.name
            ),
            numberOfPackage = recipientInfoList?.size,
        )
    )
}
