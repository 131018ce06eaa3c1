package co.th.data.models.remote.pickup_request.billing

import com.google.gson.annotations.SerializedName

/**
 * Each property maps to the JSON key named in its SerializedName annotation, so renaming a property keeps the
 * wire name; all fields are nullable and may be sent as null.
 */
data class AddBillingRequest (

    @SerializedName("address"    ) val address    : String?,
    @SerializedName("branchCode" ) val branchCode : String?,
    @SerializedName("email"      ) val email      : String?,
    @SerializedName("name"       ) val name       : String?,
    @SerializedName("phoneNo"    ) val phoneNo    : String?,
    @SerializedName("taxID"      ) val taxID      : String?,
    @SerializedName("taxType"    ) val taxType    : String?,
    @SerializedName("zipCode"    ) val zipCode    : String?

)
