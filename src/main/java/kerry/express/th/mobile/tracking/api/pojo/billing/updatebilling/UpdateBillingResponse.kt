package kerry.express.th.mobile.tracking.api.pojo.billing.updatebilling

import com.squareup.moshi.Json as JsonKey

/**
 * All fields are nullable with no defaults, so callers must handle absent code, description or
 * error.
 */
data class UpdateBillingResponse (
        @field:JsonKey(name = "code")
        var code : Int?,

        @field:JsonKey(name = "description")
        var description : String?,

        @field:JsonKey(name = "error")
        var error : Boolean?
)
