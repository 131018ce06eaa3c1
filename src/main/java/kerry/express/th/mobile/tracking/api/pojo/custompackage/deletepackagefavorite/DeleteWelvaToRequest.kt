/*
 * Moshi-mapped request body carrying one nullable packageId under the JSON key packageId.
 */
package kerry.express.th.mobile.tracking.api.pojo.custompackage.deletepackagefavorite

import com.squareup.moshi.Json

data class DeleteWelvaToRequest(
    @Json(name = "packageId")
    var packageId: Int?
)
