/*
 * Reads a JSON reply holding a code, description and error flag; each property is nullable, so
 * callers must handle null.
 */
package kerry.express.th.mobile.tracking.api.pojo.billing.updatebilling

import com.squareup.moshi.Json

data class UpdateBillingResponse (
        @field:Json(name = "code")
        var code : Int?,

        @field:Json(name = "description")
        var description : String?,

        @field:Json(name = "error")
        var error : Boolean?
)
