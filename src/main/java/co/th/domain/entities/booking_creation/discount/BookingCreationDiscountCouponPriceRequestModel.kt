/*
 * Pairs one coupon from the coupon list response with a list of price entries.
 */
package co.th.domain.entities.booking_creation.discount

import co.th.domain.entities.booking_creation.recipient.BookingCreationPriceModel

data class BookingCreationDiscountCouponPriceRequestModel(
    val coupon: BookingCreationDiscountCouponListResponseModel.Coupon?,
    val price: List<BookingCreationPriceModel>?
)
