/*
 * Turns the domain pickup-booking request into the remote request shape, and wraps the remote
 * booking response as a domain Resource. The request mapping first builds each section as a local
 * value, mapping each booking detail with its prices, recipient, COD, discount and package. It
 * then assembles all the sections in one constructor call. Most sections are built even when their
 * source is null, with all their fields null.
 */
package app.booking.mapping

import app.network.ResourceSourceCopier
import co.th.data.models.remote.pickup.PickupBookingRequest
import co.th.data.models.remote.pickup.PickupBookingResponse
import co.th.domain.entities.booking_creation.BookingCreationPickupRequestModel
import co.th.domain.entities.booking_creation.BookingCreationPickupResponseModel
import co.th.common.base_response.Resource

fun BookingCreationPickupRequestModel.toPickupBookingRequest() : PickupBookingRequest {
    val billing = PickupBookingRequest.Billing(
        id = this.billing?.id
    )

    val booking = PickupBookingRequest.Booking(
        service = this.booking?.service,
        source = this.booking?.source,
        type = this.booking?.type,
    )

    // A null bookingDetails list stays null. Otherwise each entry maps to exactly one
    // BookingDetail, in the same order.
    val bookingDetails = this.bookingDetails?.map {
        // The inner it here is each price entry and shadows the booking detail. A null price list
        // stays null.
        val priceList = it.price?.map {
            PickupBookingRequest.Price(
                id = it.id,
                value = it.value,
            )
        }

        val recipient = PickupBookingRequest.Recipient(
            address = PickupBookingRequest.RecipientAddress(
                address = it.recipient?.address?.address,
                fullAddress = it.recipient?.address?.fullAddress,
                id = it.recipient?.address?.id,
                saveAddress = it.recipient?.address?.saveAddress,
                addressBookId = it.recipient?.address?.addressBookId,
            ),
            mobileNo = it.recipient?.mobileNo,
            name = it.recipient?.name,
        )

        // The product is set only for a non-empty name, so a null or empty name gives a null
        // product. A name made only of spaces is kept, because the check is not for blank.
        val cod = PickupBookingRequest.Cod(
            id = it.cod?.id,
            amount = it.cod?.amount,
            product = it.cod?.product?.productName.takeUnless { it.isNullOrEmpty() }?.let {
                PickupBookingRequest.Product(
                    productName = it,
                )
            },
        )

        val discount = PickupBookingRequest.BookingDetail.Discount(
            code = it.discount?.code,
            deduction = it.discount?.deduction,
            type = it.discount?.type,
            deductionType = it.discount?.deductionType,
            feeType = it.discount?.feeType,
            purpose = it.discount?.purpose,
            name = it.discount?.name,
        )

        // Dimension is always created, so a missing package still yields a Dimension with null
        // width, length and height.
        val `package` = PickupBookingRequest.BookingDetail.Package(
            weight = it.`package`?.weight,
            dimension = PickupBookingRequest.BookingDetail.Package.Dimension(
                width = it.`package`?.dimension?.width,
                length = it.`package`?.dimension?.length,
                height = it.`package`?.dimension?.height,
            ),
        )

        // The source itemTypeId goes into the request's itemtypeId field.
        PickupBookingRequest.BookingDetail(
            amount = it.amount,
            itemtypeId = it.itemTypeId,
            price = priceList,
            recipient = recipient,
            weight = it.weight,
            services = it.services,
            cod = cod,
            sellingPackageId = it.sellingPackageId,
            discount = discount,
            uuid = it.uuid,
            stdWeight = it.stdWeight,
            `package` = `package`
        )
    }

    val pickup = PickupBookingRequest.Pickup(
        estimateDate = this.pickup?.estimateDate,
        estimateTimeRange = this.pickup?.estimateTimeRange,
    )

    // Payment takes its values from the domain price section and is passed to the request as
    // price.
    val payment = PickupBookingRequest.Payment(
        paymentType = this.price?.paymentType,
        totalDue = this.price?.totalDue,
    )

    // Only originalPrice and code of the booking-level discount reach the request. Each per-detail
    // discount carries its full set of fields.
    val discount = PickupBookingRequest.Discount(
        originalPrice = this.discount?.originalPrice,
        code = this.discount?.code,
    )

    // The sender address carries latitude, longitude and setDefault. The recipient address has
    // saveAddress instead.
    val sender = PickupBookingRequest.Sender(
        address = PickupBookingRequest.SenderAddress(
            address = this.sender?.address?.address,
            fullAddress = this.sender?.address?.fullAddress,
            id = this.sender?.address?.id,
            latitude = this.sender?.address?.latitude,
            longitude = this.sender?.address?.longitude,
            setDefault = this.sender?.address?.setDefault,
            addressBookId = this.sender?.address?.addressBookId,
        ),
        mobileNo = this.sender?.mobileNo,
        name = this.sender?.name,
    )

    return PickupBookingRequest(
        billing = billing,
         booking = booking,
         bookingDetails = bookingDetails,
         pickup = pickup,
         price = payment,
         discount = discount,
         sender = sender,
         totalPackage = this.totalPackage,
         consignmentNo = this.consignmentNo
    )
}

/**
 * Even when data is null, a model is still built with all four fields null. The original resource
 * is passed to ResourceSourceCopier as the second argument.
 */
fun Resource<PickupBookingResponse>.toBookingCreationPickupResponse(): Resource<BookingCreationPickupResponseModel> {
    return ResourceSourceCopier.withValue(
        BookingCreationPickupResponseModel(
            bookingNo = this.data?.bookingNo,
            bookingNos = this.data?.bookingNos,
            successDiscounts = this.data?.successDiscounts,
            failedDiscounts = this.data?.failedDiscounts,
        ),
        this,
    )
}
