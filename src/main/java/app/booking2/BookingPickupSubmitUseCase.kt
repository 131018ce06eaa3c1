/*
 * Builds one pickup booking request from the sender, pickup place, time slot, per-parcel list,
 * chosen billing entry and discount, then hands it to the repository's createBooking and returns
 * that call's flow, which may itself be null. Each entry of sendersData becomes one booking detail
 * with its own recipient, price lines, COD, coupon and package size, and totalPackage is the
 * number of those entries. Every argument is nullable and read through safe calls, so a missing
 * input leaves the matching request fields null instead of throwing. The booking service, source,
 * type and payment type are fixed strings.
 */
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
 * Keeps only the repository, so each call builds a fresh request from its arguments alone.
 */
class BookingPickupSubmitUseCase(private val repository: BookingRepository) {
    /**
     * selectPayment only supplies the billing id, itemData only supplies the total used as
     * totalDue, and pickupDiscountData only supplies originalPrice and code.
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
        // Each detail always has amount 1, and item.weight fills both weight and package weight.
        // services drops null entries through filterNotNull. The recipient's fullAddress joins
        // sub-district, district, province and post code with ", ". estimateDate puts date and
        // timeStart together with one space, so date D and start T give "D T". A null time slot
        // leaves both pickup fields null. A slot that is present but has a null date or timeStart
        // writes the text null into the string, because a Kotlin template turns null into that
        // text.
        val requestModel = BookingCreationPickupRequestModel(
            billing = BookingCreationPickupRequestModel.Billing(id = selectPayment?.id),
            booking = BookingCreationPickupRequestModel.Booking(
                service = "STANDARD",
                source = "keapp_android",
                type = "PREMIUM"
            ),
            bookingDetails = sendersData?.map {item ->
                BookingCreationPickupRequestModel.BookingDetail(
                    amount = 1,
                    itemTypeId = item.item?.id,
                    price = item.bookingCreationPriceModel?.map {
                        // Each price line sends its type as the id and its value as a string. The
                        // value goes through orZero before toString, so the string is never built
                        // from a null directly.
                        BookingCreationPickupRequestModel.BookingDetail.Price(
                            id = it.type,
                            value = it.value.orZero().toString()
                        )
                    },
                    recipient = BookingCreationPickupRequestModel.BookingDetail.Recipient(
                        address = BookingCreationPickupRequestModel.BookingDetail.Recipient.RecipientAddress(
                            address = item.recipient?.address,
                            fullAddress = joinNonEmpty(
                                ", ",
                                *arrayOf(
                                    item.recipient?.subAddress?.subDistrict,
                                    item.recipient?.subAddress?.district,
                                    item.recipient?.subAddress?.province,
                                    item.recipient?.subAddress?.postCode
                                ),
                            ),
                            id = item.recipient?.subAddress?.id,
                            saveAddress = item.recipient?.saveAddress,
                            addressBookId = item.recipient?.addressBookId
                        ),
                        mobileNo = item.recipient?.phoneNo,
                        name = item.recipient?.name
                    ),
                    weight = item.weight,
                    services = item.services?.filterNotNull(),
                    cod = BookingCreationPickupRequestModel.BookingDetail.Cod(
                        // the COD account is only sent when an amount is set
                        id = if(item.codAmount != null) item.codModel?.id else null,
                        amount = item.codAmount,
                        product = item.cod.product?.let {
                            // The Product wrapper is only built when item.cod.product is non-null.
                            // item.cod is read without a safe call, unlike the other item fields.
                            // The discount block above is still built when there is no coupon,
                            // with all of its fields null.
                            BookingCreationPickupRequestModel.BookingDetail.Product(it.productName)
                        }
                    ),
                    sellingPackageId = item.selectedPackage?.packageId,
                    discount = BookingCreationPickupRequestModel.BookingDetail.Discount(
                        code = item.discountCoupon?.couponCode,
                        deduction = item.discountCoupon?.couponChargeDetail?.deduction,
                        type = item.discountCoupon?.type,
                        deductionType = item.discountCoupon?.deductionType,
                        feeType = item.discountCoupon?.couponChargeDetail?.feeType,
                        purpose = item.discountCoupon?.purpose,
                        name = item.discountCoupon?.name
                    ),
                    uuid = item.uuid,
                    stdWeight = item.stdWeight,
                    `package` = BookingCreationPickupRequestModel.BookingDetail.Package(
                        weight = item.weight,
                        dimension = BookingCreationPickupRequestModel.BookingDetail.Package.Dimension(
                            width = item.width,
                            length = item.length,
                            height = item.height
                        )
                    )
                )
            },
            pickup = BookingCreationPickupRequestModel.Pickup(
                estimateDate = pickupDateTimeModel?.let { "${it.date} ${it.timeStart}" },
                estimateTimeRange = pickupDateTimeModel?.time
            ),
            price = BookingCreationPickupRequestModel.Payment(
                paymentType = "CASH",
                totalDue = itemData?.total.orZero()
            ),
            discount = BookingCreationPickupRequestModel.Discount(
                originalPrice = pickupDiscountData?.originalPrice,
                code = pickupDiscountData?.code
            ),
            sender = BookingCreationPickupRequestModel.Sender(
                address = BookingCreationPickupRequestModel.Sender.SenderAddress(
                    address = pickupInfo?.place?.detail?.getLocalize(),
                    fullAddress = pickupInfo?.place?.toGetBookingFullAddress(),
                    id = pickupInfo?.place?.locationId,
                    latitude = pickupInfo?.place?.lat,
                    longitude = pickupInfo?.place?.lng,
                    setDefault = pickupInfo?.setDefault,
                    addressBookId = pickupInfo?.addressBookId
                ),
                mobileNo = pickupRequestSenderInfo?.phoneNo,
                name = pickupRequestSenderInfo?.name
            ),
            totalPackage = sendersData?.size,
            consignmentNo = null
        )

        // The request is only sent here, after it is fully built. Callers must check the returned
        // flow for null before collecting it, since the declared return type allows null.
        return repository.createBooking(requestModel)
    }
}
