package co.th.data.models.remote.pickup_request.billing

import com.google.gson.annotations.SerializedName as c_2

/**
 * Mirrors AddBillingRequest plus the server-assigned id and memberID; every field is nullable, so
 * callers must handle any of them being absent from the response.
 */
data class GetBillingResponse (

    @c_2("address"    ) val address    : String?,
    @c_2("branchCode" ) val branchCode : String?,
    @c_2("email"      ) val email      : String?,
    @c_2("id"         ) val id         : Int?,
    @c_2("memberID"   ) val memberID   : String?,
    @c_2("name"       ) val name       : String?,
    @c_2("phoneNo"    ) val phoneNo    : String?,
    @c_2("taxID"      ) val taxID      : String?,
    @c_2("taxType"    ) val taxType    : String?,
    @c_2("zipCode"    ) val zipCode    : String?

)
