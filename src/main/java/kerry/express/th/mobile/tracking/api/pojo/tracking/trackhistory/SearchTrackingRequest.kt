/*
 * Carries one mutable, nullable search keyword, serialised under the key keyword.
 */
package kerry.express.th.mobile.tracking.api.pojo.tracking.trackhistory

import com.squareup.moshi.Json

data class SearchTrackingRequest(
    @field:Json(name = "keyword")
    var keyword: String?
)
