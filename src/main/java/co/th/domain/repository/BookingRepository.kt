/*
 * Each method is a suspend function returning a Flow of ApiResult around a Resource envelope. Most
 * take one request model and give one response model. createBookingSuccessDetail and getCouponList
 * give lists instead. getItemType takes no input, and getPrice and getLocationFromLatLng take
 * plain arguments. createBooking, createBookingBatch and bookingUpdate share a request type and a
 * response type.
 */
package co.th.domain.repository

import app.result.ApiResult
import co.th.common.base_response.Resource
import co.th.domain.entities.booking_creation.BookingCreationPickupRequestModel
import co.th.domain.entities.booking_creation.BookingCreationPickupResponseModel
import co.th.domain.entities.booking_creation.coupon.BookingCreationCouponListRequestModel
import co.th.domain.entities.booking_creation.coupon.BookingCreationCouponListResponseModel
import co.th.domain.entities.booking_creation.discount.BookingCreationDiscountCouponListRequestModel
import co.th.domain.entities.booking_creation.discount.BookingCreationDiscountCouponListResponseModel
import co.th.domain.entities.booking_creation.discount.BookingCreationDiscountCouponPriceRequestModel
import co.th.domain.entities.booking_creation.discount.BookingCreationDiscountCouponPriceResponseModel
import co.th.domain.entities.booking_creation.recipient.BookingCreationRecipientInfoModel
import co.th.domain.entities.booking_creation.recipient.BookingCreationRecipientResponseModel
import co.th.domain.entities.booking_creation.recipient.ItemTypeModel
import co.th.domain.entities.booking_creation.recipient.PlaceLocationModel
import co.th.domain.entities.booking_creation.recipient.Services
import co.th.domain.entities.booking_creation.ship_now.BookingCreationSuccessResponseModel
import co.th.domain.entities.booking_creation.ship_now.BookingQueryDeliveryTimeRequestModel
import co.th.domain.entities.booking_creation.ship_now.BookingQueryDeliveryTimeResponseModel
import co.th.domain.entities.booking_creation.summary.BookingCreationDiscountRequestModel
import co.th.domain.entities.booking_creation.summary.BookingCreationDiscountResponseModel
import kotlinx.coroutines.flow.Flow

/**
 * Booking creation: price, coupons and discounts, item types, pickup booking and its result;
 * implemented by BookingCreationRepositoryImpl.
 */
interface BookingRepository {
    /**
     * Takes only a bookingNo and returns a list of success-detail models inside the Resource.
     */
    suspend fun createBookingSuccessDetail(bookingNo: String): Flow<ApiResult<Resource<List<BookingCreationSuccessResponseModel>>>>

    /**
     * Unlike the other calls, this one takes its inputs as separate arguments: item count,
     * customer id, a date with start and end time, a product code, the recipient list and the
     * chosen services.
     */
    suspend fun getPrice(
        itemCount: Int,
        customerId: String,
        date: String,
        endTime: String,
        startTime: String,
        productCode: String,
        resultModel: List<BookingCreationRecipientInfoModel>,
        serviceList: List<Services>
    ): Flow<ApiResult<Resource<BookingCreationRecipientResponseModel>>>

    suspend fun getCoupon(request: BookingCreationDiscountRequestModel): Flow<ApiResult<Resource<BookingCreationDiscountResponseModel>>>

    /**
     * Same request and response types as createBookingBatch and bookingUpdate, so one filled
     * request model can feed any of the three calls.
     */
    suspend fun createBooking(bookingCreationPickupRequestModel: BookingCreationPickupRequestModel): Flow<ApiResult<Resource<BookingCreationPickupResponseModel>>>

    suspend fun createBookingBatch(bookingCreationPickupRequestModel: BookingCreationPickupRequestModel): Flow<ApiResult<Resource<BookingCreationPickupResponseModel>>>

    /**
     * The request and item models carry the same fields as the remote
     * BookingCreationCouponListRequest and BookingCreationCouponListResponse.
     */
    suspend fun getCouponList(request: BookingCreationCouponListRequestModel): Flow<ApiResult<Resource<List<BookingCreationCouponListResponseModel>>>>

    suspend fun bookingUpdate(bookingCreationPickupRequestModel: BookingCreationPickupRequestModel): Flow<ApiResult<Resource<BookingCreationPickupResponseModel>>>

    suspend fun getItemType(): Flow<ApiResult<Resource<List<ItemTypeModel>>>>

    /**
     * Takes a coordinate as two Doubles, lat then long, and returns a single place model.
     */
    suspend fun getLocationFromLatLng(lat: Double, long: Double): Flow<ApiResult<Resource<PlaceLocationModel>>>

    suspend fun bookingQueryDeliveryTime(deliveryTimeRequestModel: BookingQueryDeliveryTimeRequestModel): Flow<ApiResult<Resource<BookingQueryDeliveryTimeResponseModel>>>

    /**
     * The discount-coupon list and price calls each take their own request model, separate from
     * the one getCouponList takes.
     */
    suspend fun getDiscountCouponList(request: BookingCreationDiscountCouponListRequestModel): Flow<ApiResult<Resource<BookingCreationDiscountCouponListResponseModel>>>

    suspend fun calculateDiscountCouponPrice(request: BookingCreationDiscountCouponPriceRequestModel): Flow<ApiResult<Resource<BookingCreationDiscountCouponPriceResponseModel>>>
}
