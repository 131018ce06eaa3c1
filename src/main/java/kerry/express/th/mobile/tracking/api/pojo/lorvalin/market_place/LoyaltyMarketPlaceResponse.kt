package kerry.express.th.mobile.tracking.api.pojo.lorvalin.market_place

import co.th.common.base_localize.LocalizeModel
import com.google.gson.annotations.SerializedName as c_2

/**
 * Both message and result may be null, so the url must be null-checked before use.
 */
data class LoyaltyMarketPlaceResponse(
    @c_2("message") val message: LocalizeModel?,
    @c_2("result") val result: Result?
) {
    data class Result(
        @c_2("url") val url: String?
    )
}
