/*
 * Converts coupon-list models between the domain layer and the remote layer. A request model
 * becomes a remote request, with a nested Pickup built only when pickup is present. A Resource of
 * remote responses becomes a Resource of domain models, and ResourceSourceCopier copies its status
 * fields over unchanged.
 */
package coupon

import co.th.common.base_response.Resource
import co.th.data.models.remote.pickup_request.coupon.BookingCreationCouponListRequest
import co.th.data.models.remote.pickup_request.coupon.BookingCreationCouponListResponse
import co.th.domain.entities.booking_creation.coupon.BookingCreationCouponListRequestModel
import co.th.domain.entities.booking_creation.coupon.BookingCreationCouponListResponseModel
import app.network.ResourceSourceCopier

object CouponMapper {

  fun BookingCreationCouponListRequestModel.toRemoteRequest(): BookingCreationCouponListRequest {
    // A null pickup maps to null, not to a Pickup whose fields are all null.
    return BookingCreationCouponListRequest(
        mobileNo = this.mobileNo,
        fillterExpireDate = this.fillterExpireDate,
        pickup = this.pickup?.let { pickup ->
          BookingCreationCouponListRequest.Pickup(
              estimateDate = pickup.estimateDate,
              estimateTimeRange = pickup.estimateTimeRange
          )
        }
    )
  }

  fun Resource<List<BookingCreationCouponListResponse>>.toResponseModels(): Resource<List<BookingCreationCouponListResponseModel>> {
    // A null data list stays null and an empty list maps to an empty list, while state, message,
    // code and errors come from this Resource.
    return ResourceSourceCopier.withValue(
        data?.map { model ->
          BookingCreationCouponListResponseModel(
              condition = model.condition,
              effectiveDate = model.effectiveDate,
              expireDate = model.expireDate,
              fullImageUrl = model.fullImageUrl,
              id = model.id,
              name = model.name,
              originalPrice = model.originalPrice,
              redeemKey = model.redeemKey,
              serial = model.serial,
              status = model.status
          )
        },
        this
    )
  }
}
