/*
 * Turns a pickup-price response into the booking-creation recipient response model, merging
 * server-computed prices with the caller's own recipient entries. Prices, total, tags, uuid and
 * stdWeight come from each response recipient. Item, weight, COD, package, services, coupon and
 * size fields are copied from the caller's list entry chosen by that recipient's order. Sender,
 * recipient and overall price summaries are mapped field by field. The built model and the
 * original resource then go through ResourceSourceCopier.withValue.
 */
package app.booking.mapping

import co.th.common.base_response.Resource
import app.network.ResourceSourceCopier
import app.util.NumberUtils
import co.th.data.models.remote.pickup.PickupPriceResponse
import co.th.domain.entities.booking_creation.recipient.BookingCreationPriceModel
import co.th.domain.entities.booking_creation.recipient.BookingCreationRecipientInfoModel
import co.th.domain.entities.booking_creation.recipient.BookingCreationRecipientResponseModel
import co.th.domain.entities.booking_creation.recipient.Cod
import co.th.domain.entities.booking_creation.recipient.Tags

/**
 * The recipient list must follow the numbering that the server's order values refer to. For
 * example, a response entry with order 2 reads recipient[1]. If integerOrZero gives 0 the index is
 * -1, so getOrNull returns null and every copied field becomes null. An order beyond the list end
 * behaves the same way. The cod value is rebuilt with two nulls and only the matched entry's
 * product, while codModel and codAmount are copied as they are.
 */
fun Resource<PickupPriceResponse>.toRecipientResponse(
    recipient: List<BookingCreationRecipientInfoModel>
): Resource<BookingCreationRecipientResponseModel> {
    // When value is null, recipients becomes an empty list, but all three summaries are still
    // created with null fields. The index lookup is repeated for each copied field, so a change to
    // the matching rule must update every one of those calls together. priceSummary elements are
    // read with ?., so a null element becomes a Price with all fields null.
    return ResourceSourceCopier.withValue(
        BookingCreationRecipientResponseModel(
            // order is 1-based; it picks the matching entry of the given recipient list
            recipients = value?.recipients?.map { recipients ->
                BookingCreationRecipientInfoModel(
                    recipient = recipient.getOrNull(NumberUtils.integerOrZero(recipients.order) - 1)?.recipient,
                    item = recipient.getOrNull(NumberUtils.integerOrZero(recipients.order) - 1)?.item,
                    weight = recipient.getOrNull(NumberUtils.integerOrZero(recipients.order) - 1)?.weight,
                    bookingCreationPriceModel = recipients.prices?.map { prices ->
                        BookingCreationPriceModel(
                            name = prices.name,
                            type = prices.type,
                            value = prices.value
                        )
                    },
                    kerryPackageModel = recipient.getOrNull(NumberUtils.integerOrZero(recipients.order) - 1)?.kerryPackageModel,
                    cod = Cod(
                        null,
                        null,
                        recipient.getOrNull(NumberUtils.integerOrZero(recipients.order) - 1)?.cod?.product
                    ),
                    codModel = recipient.getOrNull(NumberUtils.integerOrZero(recipients.order) - 1)?.codModel,
                    codAmount = recipient.getOrNull(NumberUtils.integerOrZero(recipients.order) - 1)?.codAmount,
                    selectedPackage = recipient.getOrNull(NumberUtils.integerOrZero(recipients.order) - 1)?.selectedPackage,
                    services = recipient.getOrNull(NumberUtils.integerOrZero(recipients.order) - 1)?.services,
                    total = recipients.total,
                    discountCoupon = recipient.getOrNull(NumberUtils.integerOrZero(recipients.order) - 1)?.discountCoupon,
                    discountCouponPrice = recipient.getOrNull(NumberUtils.integerOrZero(recipients.order) - 1)?.discountCouponPrice,
                    tags = recipients.tags?.map { tags ->
                        Tags(
                            type = tags.type,
                            name = tags.name,
                            value = tags.value
                        )
                    },
                    isDiscountCouponInvalid = recipient.getOrNull(NumberUtils.integerOrZero(recipients.order) - 1)?.isDiscountCouponInvalid,
                    width = recipient.getOrNull(NumberUtils.integerOrZero(recipients.order) - 1)?.width,
                    length = recipient.getOrNull(NumberUtils.integerOrZero(recipients.order) - 1)?.length,
                    height = recipient.getOrNull(NumberUtils.integerOrZero(recipients.order) - 1)?.height,
                    uuid = recipients.uuid,
                    stdWeight = recipients.stdWeight
                )
            }?.toList() ?: emptyList(),
            senderSummary = BookingCreationRecipientResponseModel.SenderSummary(
                total = value?.senderSummary?.total,
                totalWithoutDiscount = value?.senderSummary?.totalWithoutDiscount,
                prices = value?.senderSummary?.prices?.map { prices ->
                    BookingCreationRecipientResponseModel.Price(
                        name = prices.name,
                        detail = prices.detail,
                        type = prices.type,
                        value = prices.value
                    )
                }
            ),
            recipientSummary = BookingCreationRecipientResponseModel.RecipientSummary(
                total = value?.recipientSummary?.total,
                totalWithoutDiscount = value?.recipientSummary?.totalWithoutDiscount,
                prices = value?.recipientSummary?.prices?.map { prices ->
                    BookingCreationRecipientResponseModel.Price(
                        name = prices.name,
                        detail = prices.detail,
                        type = prices.type,
                        value = prices.value
                    )
                }
            ),
            priceSummary = BookingCreationRecipientResponseModel.PriceSummary(
                prices = value?.priceSummary?.prices?.map { prices ->
                    BookingCreationRecipientResponseModel.Price(
                        name = prices?.name,
                        detail = prices?.detail,
                        type = prices?.type,
                        value = prices?.value
                    )
                },
                total = value?.priceSummary?.total
            )
        ),
        this
    )
}
