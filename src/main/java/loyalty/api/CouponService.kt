package loyalty.api

import app.coupon.GetCouponResult
import app.coupon.GetCouponStatusResult
import app.coupon.RedeemCouponRequest
import app.coupon.RedeemCouponResponse
import app.coupon.UpdateCouponResponse
import app.coupon.UpdateCouponStatusRequest
import app.coupon.CouponStatusRequest
import retrofit2.http.Body
import retrofit2.http.POST
import io.reactivex.Observable as f_2

/**
 * All calls are POST. Only the template fetch is a suspend function; the others return the f_2
 * wrapper and need the call adapter set in CouponServiceFactory.
 */
interface CouponService {

    @POST("v5.5/Loyalty/CouponTemplate")
    suspend fun fetchCouponTemplate(): GetCouponResult

    @POST("v5.5/Loyalty/RedeemCoupon")
    fun redeemCoupon(@Body body: RedeemCouponRequest): f_2<RedeemCouponResponse>

    @POST("v5.5/Loyalty/CouponStatus")
    fun getCouponStatus(@Body request: CouponStatusRequest): f_2<GetCouponStatusResult>

    @POST("v5.5/Loyalty/UpdateCouponStatus")
    fun updateCouponStatus(@Body body: UpdateCouponStatusRequest): f_2<UpdateCouponResponse>
}
