/*
 * Converts a domain discount request into the remote pickup discount request, and a remote
 * discount response into a domain model. The response mapping builds the new model, then passes it
 * and the original resource to ResourceSourceCopier.withValue.
 */
package app.booking.mapping

import app.network.ResourceSourceCopier
import co.th.data.models.remote.pickup.PickupDiscountRequest
import co.th.data.models.remote.pickup.PickupDiscountResponse
import co.th.domain.entities.booking_creation.summary.BookingCreationDiscountRequestModel
import co.th.domain.entities.booking_creation.summary.BookingCreationDiscountResponseModel
import co.th.common.base_response.Resource

fun BookingCreationDiscountRequestModel.toPickupDiscountRequest(): PickupDiscountRequest {
    return PickupDiscountRequest(
        couponCode = this.couponCode,
        couponType = this.couponType,
        pickupDate = this.pickupDate,
        priceSummary = this.priceSummary?.map {
            // A null entry in priceSummary still yields a PriceSummary whose type and value are
            // both null. A null list stays null.
            PickupDiscountRequest.PriceSummary(
                type = it?.type,
                value = it?.value,
            )
        },
    )
}

fun Resource<PickupDiscountResponse>.toBookingCreationDiscountResponse(): Resource<BookingCreationDiscountResponseModel> {
    // When data is null, a model is still built, with every field null.
    return ResourceSourceCopier.withValue(
        BookingCreationDiscountResponseModel(
            code = this.data?.code,
            condition = this.data?.condition,
            expireDate = this.data?.expireDate,
            id = this.data?.id,
            originalPrice = this.data?.originalPrice,
            name = this.data?.name,
            source = this.data?.source,
        ),
        this,
    )
}
