/*
 * Carries the JSON body for a profile update, with each property written under the key its
 * @field:Json annotation names.
 */
package kerry.express.th.mobile.tracking.api.pojo.member.updateprofile.req

import com.squareup.moshi.Json

/**
 * Properties are mutable vars, so callers can fill the request field by field, and birthdate must
 * already be an Int.
 */
data class UpdateProfileRequest (
    @field:Json(name = "firstname")
    var firstname: String? = null,
    @field:Json(name = "birthdate")
    var birthdate: Int? = null,
    @field:Json(name = "address")
    var address: String? = null,
    @field:Json(name = "language")
    var language: String? = null,
    @field:Json(name = "citizenID")
    var citizenID: String? = null,
    @field:Json(name = "email")
    var email: String? = null,
    @field:Json(name = "lastname")
    var lastname: String? = null,
)
