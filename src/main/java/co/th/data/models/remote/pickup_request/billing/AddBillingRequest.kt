package co.th.data.models.remote.pickup_request.billing

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each property maps to the JSON key named in its c_2 annotation, so renaming a property keeps the
 * wire name; all fields are nullable and may be sent as null.
 */
data class AddBillingRequest (

    @c_2("address"    ) val address    : String?,
    @c_2("branchCode" ) val branchCode : String?,
    @c_2("email"      ) val email      : String?,
    @c_2("name"       ) val name       : String?,
    @c_2("phoneNo"    ) val phoneNo    : String?,
    @c_2("taxID"      ) val taxID      : String?,
    @c_2("taxType"    ) val taxType    : String?,
    @c_2("zipCode"    ) val zipCode    : String?

)
