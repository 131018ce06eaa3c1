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
import io.reactivex.Observable

/**
 * All calls are POST. Only the template fetch is a suspend function; the others return the Observable
 * wrapper and need the call adapter set in CouponServiceFactory.
 */
interface CouponService {

    @POST("v5.5/Loyalty/CouponTemplate")
    suspend fun fetchCouponTemplate(): GetCouponResult

    @POST("v5.5/Loyalty/RedeemCoupon")
    fun redeemCoupon(@Body body: RedeemCouponRequest): Observable<RedeemCouponResponse>

    @POST("v5.5/Loyalty/CouponStatus")
    fun getCouponStatus(@Body request: CouponStatusRequest): Observable<GetCouponStatusResult>

    @POST("v5.5/Loyalty/UpdateCouponStatus")
    fun updateCouponStatus(@Body body: UpdateCouponStatusRequest): Observable<UpdateCouponResponse>
}
