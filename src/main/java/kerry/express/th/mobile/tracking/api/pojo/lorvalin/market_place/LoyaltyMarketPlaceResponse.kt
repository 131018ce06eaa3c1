/*
 * Gson response pairing a LocalizeModel message with a result that holds a URL; both the result
 * and its URL may be null.
 */
package kerry.express.th.mobile.tracking.api.pojo.lorvalin.market_place

import co.th.common.base_localize.LocalizeModel
import com.google.gson.annotations.SerializedName

data class LoyaltyMarketPlaceResponse(
    @SerializedName("message") val message: LocalizeModel?,
    @SerializedName("result") val result: Result?
) {
    data class Result(
        @SerializedName("url") val url: String?
    )
}
