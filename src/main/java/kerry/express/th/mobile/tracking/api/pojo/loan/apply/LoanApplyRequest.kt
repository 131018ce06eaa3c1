/*
 * Moshi request body of eight nullable strings, each sent under a JSON key spelled the same as its
 * property.
 */
package kerry.express.th.mobile.tracking.api.pojo.loan.apply

import com.squareup.moshi.Json

/**
 * dateOfBirth is a plain String, and nothing here checks or converts its format.
 */
data class LoanApplyRequest(
    @field:Json(name = "callbackUrl") var callbackUrl: String?,
    @field:Json(name = "citizenId") var citizenId: String?,
    @field:Json(name = "dateOfBirth") var dateOfBirth: String?,
    @field:Json(name = "emailAddress") var emailAddress: String?,
    @field:Json(name = "firstName") var firstName: String?,
    @field:Json(name = "lorvaLinMemberId") var lorvaLinMemberId: String?,
    @field:Json(name = "lastName") var lastName: String?,
    @field:Json(name = "mobilePhone") var mobilePhone: String?
)
