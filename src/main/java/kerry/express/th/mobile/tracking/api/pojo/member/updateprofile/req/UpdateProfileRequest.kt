package kerry.express.th.mobile.tracking.api.pojo.member.updateprofile.req

import com.squareup.moshi.Json as JsonKey

/**
 * Fields are mutable and default to null so a request can be filled piecemeal; birthdate is an
 * Int, not a date string, and JSON keys keep their exact case, as in citizenID.
 */
data class UpdateProfileRequest (
    @field:JsonKey(name = "firstname")
    var firstname: String? = null,
    @field:JsonKey(name = "birthdate")
    var birthdate: Int? = null,
    @field:JsonKey(name = "address")
    var address: String? = null,
    @field:JsonKey(name = "language")
    var language: String? = null,
    @field:JsonKey(name = "citizenID")
    var citizenID: String? = null,
    @field:JsonKey(name = "email")
    var email: String? = null,
    @field:JsonKey(name = "lastname")
    var lastname: String? = null,
)
