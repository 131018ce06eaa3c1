/*
 * Wraps each remote booking call in a cold flow that re-emits the call's outcome. Every method
 * follows one pattern: possibly map a domain model to a remote request, call the remote API once
 * when the flow is collected, then emit Loading, a Success carrying the data (mapped to domain
 * models in most methods), or the Failure unchanged. The only shared state is the injected remote
 * API. Nothing is cached, so each new collection repeats the network call. getPrice is the one
 * method that builds its request outside the flow, from the recipient list it is given.
 */
package co.th.data.repositoriesImp.pickup

import co.th.data.models.remote.pickup.PickupPriceRequest
import co.th.domain.entities.booking_creation.BookingCreationPickupRequestModel
import co.th.domain.entities.booking_creation.coupon.BookingCreationCouponListRequestModel
import co.th.domain.entities.booking_creation.discount.BookingCreationDiscountCouponListRequestModel
import co.th.domain.entities.booking_creation.discount.BookingCreationDiscountCouponPriceRequestModel
import co.th.domain.entities.booking_creation.recipient.BookingCreationRecipientInfoModel
import co.th.domain.entities.booking_creation.recipient.BookingCreationRecipientResponseModel
import co.th.domain.entities.booking_creation.recipient.Services
import co.th.domain.entities.booking_creation.ship_now.BookingQueryDeliveryTimeRequestModel
import co.th.domain.entities.booking_creation.summary.BookingCreationDiscountRequestModel
import coupon.CouponMapper.toRemoteRequest
import coupon.CouponMapper.toResponseModels
import app.ui.util.formatWithColons
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.booking.mapping.toBookingCreationDiscountResponse
import app.booking.mapping.toBookingCreationPickupResponse
import app.booking.mapping.toItemTypeModels
import app.booking.mapping.toPickupBookingRequest
import app.booking.mapping.toPickupDiscountRequest
import app.booking.mapping.toPlaceLocation
import app.booking.mapping.toRecipientResponse
import app.network.ResourceSourceCopier
import co.th.api.RemoteApi
import co.th.domain.repository.BookingRepository
import co.th.common.base_response.Resource
import app.result.ApiResult

/**
 * Holds nothing besides garlaNexRemote, and every method returns a flow that does no work until it
 * is collected.
 */
class BookingCreationRepositoryImpl(
    private val garlaNexRemote: RemoteApi
) : BookingRepository {
    override suspend fun createBookingSuccessDetail(bookingNo: String) =
        flow {
            // Runs only when the flow is collected, and again on each new collection.
            val source = garlaNexRemote.fetchBookingCreationSuccess(bookingNo)
            // The three checks are independent, so a result that matches none of these types emits
            // nothing.
            if (source is ApiResult.Loading) emit(ApiResult.Loading)
            // Success data is passed on unmapped here. A Success with null data makes the non-null
            // assertion throw NullPointerException from the flow to its collector.
            if (source is ApiResult.Success) emit(ApiResult.Success(source.data!!))
            // Failures are re-emitted as the same object, so the collector sees the remote error
            // unchanged.
            if (source is ApiResult.Failure) emit(source)
        }

    override suspend fun getPrice(
        itemCount: Int,
        customerId: String,
        date: String,
        endTime: String,
        startTime: String,
        productCode: String,
        resultModel: List<BookingCreationRecipientInfoModel>,
        serviceList: List<Services>
    ): Flow<ApiResult<Resource<BookingCreationRecipientResponseModel>>> {
        // Built eagerly when getPrice is called, before any collection. Start and end times go
        // through formatWithColons, while the date is sent as given.
        val bookingTime = PickupPriceRequest.BookingTime(
            date = date,
            startTime = startTime.formatWithColons(),
            endTime = endTime.formatWithColons()
        )
        // Recipients are numbered from 1 in list order, so the third model gets order 3. Only the
        // first service is sent. A non-null but empty services list makes get(0) throw
        // IndexOutOfBoundsException, while a null list sends one Services with a null id. The COD
        // id is sent only when codAmount is non-null, so a codModel with no amount is not sent.
        val recipient = resultModel.mapIndexed { index, model ->
            PickupPriceRequest.Recipient(
                addressId = model.recipient?.subAddress?.id,
                order = index + 1,
                parcel = PickupPriceRequest.Package(
                    type = model.kerryPackageModel?.packageSize,
                    weight = model.weight,
                    sellingPackageId = model.selectedPackage?.packageId,
                    dimension = PickupPriceRequest.Dimension(
                        width = model.width,
                        length = model.length,
                        height = model.height
                    )
                ),
                services = listOf(PickupPriceRequest.Services(model.services?.get(0)?.id)),
                cod = PickupPriceRequest.Cod(
                    id = if (model.codAmount != null) model.codModel?.id else null,
                    amount = model.codAmount
                ),
                mobile = model.recipient?.phoneNo
            )
        }
        val priceRequest = PickupPriceRequest(
            bookingTime = bookingTime,
            discountId = productCode,
            recipients = recipient,
            senderAddressId = itemCount,
            senderMobile = customerId
        )
        // Only the network call is deferred. The request captured above is reused on every
        // collection.
        return flow {
            val source = garlaNexRemote.fetchPickupPrice(priceRequest)
            if (source is ApiResult.Loading) emit(ApiResult.Loading)
            // The caller's recipient models go to the mapper alongside the price response, so the
            // domain result is built from both.
            if (source is ApiResult.Success) emit(ApiResult.Success(source.data!!.toRecipientResponse(resultModel)))
            if (source is ApiResult.Failure) emit(source)
        }
    }

    override suspend fun getCoupon(request: BookingCreationDiscountRequestModel) = flow {
        // The mapping runs inside the flow, so an exception it throws reaches the collector rather
        // than the caller of getCoupon.
        val discountsRequest = request.toPickupDiscountRequest()
        val source = garlaNexRemote.fetchPickupDiscount(
            discountsRequest
        )
        if (source is ApiResult.Loading) emit(ApiResult.Loading)
        if (source is ApiResult.Success) emit(ApiResult.Success(source.data!!.toBookingCreationDiscountResponse()))
        if (source is ApiResult.Failure) emit(source)
    }

    /**
     * createBooking, createBookingBatch and bookingUpdate share the same request and response
     * mapping. They differ only in which remote method receives the request.
     */
    override suspend fun createBooking(bookingCreationPickupRequestModel: BookingCreationPickupRequestModel) =
        flow {
            val bookingRequest = bookingCreationPickupRequestModel.toPickupBookingRequest()
            // The request goes through schedulePickupBooking.
            val source = garlaNexRemote.schedulePickupBooking(bookingRequest)
            if (source is ApiResult.Loading) emit(ApiResult.Loading)
            if (source is ApiResult.Success) emit(ApiResult.Success(source.data!!.toBookingCreationPickupResponse()))
            if (source is ApiResult.Failure) emit(source)
        }

    override suspend fun createBookingBatch(bookingCreationPickupRequestModel: BookingCreationPickupRequestModel) =
        flow {
            val bookingRequest = bookingCreationPickupRequestModel.toPickupBookingRequest()
            // Same request as createBooking, but sent through createPickupBooking.
            val source = garlaNexRemote.createPickupBooking(bookingRequest)
            if (source is ApiResult.Loading) emit(ApiResult.Loading)
            if (source is ApiResult.Success) emit(ApiResult.Success(source.data!!.toBookingCreationPickupResponse()))
            if (source is ApiResult.Failure) emit(source)
        }


    override suspend fun getCouponList(request: BookingCreationCouponListRequestModel) = flow {
        // The coupon request and response are converted by CouponMapper, not by the booking
        // mapping functions.
        val couponRequest = request.toRemoteRequest()
        val source = garlaNexRemote.fetchBookingCreationCoupons(
            couponRequest
        )
        if (source is ApiResult.Loading) emit(ApiResult.Loading)
        if (source is ApiResult.Success) emit(ApiResult.Success(source.data!!.toResponseModels()))
        if (source is ApiResult.Failure) emit(source)
    }

    override suspend fun bookingUpdate(bookingCreationPickupRequestModel: BookingCreationPickupRequestModel) =
        flow {
            val bookingRequest = bookingCreationPickupRequestModel.toPickupBookingRequest()
            // Sent through submitPickupBooking, and the response is mapped exactly as for a new
            // booking.
            val source = garlaNexRemote.submitPickupBooking(bookingRequest)
            if (source is ApiResult.Loading) emit(ApiResult.Loading)
            if (source is ApiResult.Success) emit(ApiResult.Success(source.data!!.toBookingCreationPickupResponse()))
            if (source is ApiResult.Failure) emit(source)
        }

    /**
     * Takes no input, and every collection fetches the item types again.
     */
    override suspend fun getItemType() = flow {
        val source = garlaNexRemote.fetchItemTypes()
        if (source is ApiResult.Loading) emit(ApiResult.Loading)
        if (source is ApiResult.Success) emit(ApiResult.Success(source.data!!.toItemTypeModels()))
        if (source is ApiResult.Failure) emit(source)
    }

    override suspend fun getLocationFromLatLng(lat: Double, long: Double) = flow {
        val source = garlaNexRemote.fetchLocationByLatLng(
            lat, long
        )
        if (source is ApiResult.Loading) emit(ApiResult.Loading)
        if (source is ApiResult.Success) {
            val data = source.data!!
            // The resolved place keeps the requested coordinates
            val model = data.toPlaceLocation().data?.copy(
                lat = lat, lng = long
            )
            // If toPlaceLocation yields no data, model is null and that null is what gets wrapped.
            // Otherwise a request at 13.75, 100.5 returns the place with exactly those
            // coordinates, whatever coordinates the response held. withValue builds the result
            // from this model and the raw response data.
            val result = ResourceSourceCopier.withValue(
                value = model,
                input = data
            )
            emit(ApiResult.Success(result))
        }
        if (source is ApiResult.Failure) emit(source)
    }


    override suspend fun bookingQueryDeliveryTime(deliveryTimeRequestModel: BookingQueryDeliveryTimeRequestModel) =
        flow {
            // The domain request model goes to the remote API without conversion.
            val source =
                garlaNexRemote.queryDeliveryTime(deliveryTimeRequestModel)
            if (source is ApiResult.Loading) emit(ApiResult.Loading)
            // The response is emitted without mapping, as in the two discount-coupon methods
            // below.
            if (source is ApiResult.Success) emit(ApiResult.Success(source.data!!))
            if (source is ApiResult.Failure) emit(source)
        }

    override suspend fun getDiscountCouponList(request: BookingCreationDiscountCouponListRequestModel) =
        flow {
            // Unlike getCoupon, the domain request is passed straight through with no mapping in
            // either direction.
            val source = garlaNexRemote.fetchDiscountCoupons(
                request
            )
            if (source is ApiResult.Loading) emit(ApiResult.Loading)
            if (source is ApiResult.Success) emit(ApiResult.Success(source.data!!))
            if (source is ApiResult.Failure) emit(source)
        }

    override suspend fun calculateDiscountCouponPrice(request: BookingCreationDiscountCouponPriceRequestModel) =
        flow {
            // Same pass-through pattern: the request and the response data both reach the remote
            // API and the collector as they are.
            val source = garlaNexRemote.fetchDiscountCouponPrice(
                request
            )
            if (source is ApiResult.Loading) emit(ApiResult.Loading)
            if (source is ApiResult.Success) emit(ApiResult.Success(source.data!!))
            if (source is ApiResult.Failure) emit(source)
        }
}
