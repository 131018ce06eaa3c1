/*
 * Declares the Retrofit endpoints of the loyalty coupon service, each a POST under one versioned
 * path and built by ApiModuleKerryGift.create. The coupon list, redeem, coupon status and status
 * update calls return an RxJava Observable, and the three last ones send a JSON body. The coupon
 * list also has a suspend form.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.gift.api

import io.reactivex.Observable

import app.coupon.CouponStatusRequest
import app.coupon.GetCouponResult
import app.coupon.GetCouponStatusResult
import app.coupon.RedeemCouponRequest
import app.coupon.RedeemCouponResponse
import kerry.express.th.mobile.tracking.ui.lorvalin.gift.api.pojo.UpdateCouponResponse
import app.coupon.UpdateCouponStatusRequest

import retrofit2.http.Body
import retrofit2.http.POST

interface APIServiceKerryGift {
    @POST("v5.5/Loyalty/CouponTemplate")
    fun requestGetCouponList(): Observable<GetCouponResult>

    /**
     * Hits the same endpoint and decodes the same result as requestGetCouponList, but is awaited
     * from a coroutine instead of subscribed to.
     */
    @POST("v5.5/Loyalty/CouponTemplate")
    suspend fun requestGetCouponListCoroutine(): GetCouponResult

    @POST("v5.5/Loyalty/RedeemCoupon")
    fun requestCouponQrCode(@Body redeemCouponRequest: RedeemCouponRequest): Observable<RedeemCouponResponse>

    @POST("v5.5/Loyalty/CouponStatus")
    fun requestMyCouponList(@Body requestBody: CouponStatusRequest): Observable<GetCouponStatusResult>


    @POST("v5.5/Loyalty/UpdateCouponStatus")
    fun requestUpdateCouponStatus(@Body updateCouponStatusRequest: UpdateCouponStatusRequest): Observable<UpdateCouponResponse>
}
