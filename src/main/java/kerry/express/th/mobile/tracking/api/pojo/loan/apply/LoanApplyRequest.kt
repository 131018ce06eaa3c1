package kerry.express.th.mobile.tracking.api.pojo.loan.apply

import com.squareup.moshi.Json as JsonKey

/**
 * Every field is nullable; JSON key names must match the server's field names exactly, since
 * renaming a property does not change them.
 */
data class LoanApplyRequest(
    @field:JsonKey(name = "callbackUrl") var callbackUrl: String?,
    @field:JsonKey(name = "citizenId") var citizenId: String?,
    @field:JsonKey(name = "dateOfBirth") var dateOfBirth: String?,
    @field:JsonKey(name = "emailAddress") var emailAddress: String?,
    @field:JsonKey(name = "firstName") var firstName: String?,
    @field:JsonKey(name = "lorvaLinMemberId") var lorvaLinMemberId: String?,
    @field:JsonKey(name = "lastName") var lastName: String?,
    @field:JsonKey(name = "mobilePhone") var mobilePhone: String?
)
