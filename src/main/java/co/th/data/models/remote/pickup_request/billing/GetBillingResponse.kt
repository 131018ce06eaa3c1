/*
 * Gson fills each nullable property from the JSON key named in its SerializedName annotation. It
 * carries the same billing fields as AddBillingRequest, plus id and memberID.
 */
package co.th.data.models.remote.pickup_request.billing

import com.google.gson.annotations.SerializedName

/**
 * A key missing from the JSON leaves its property null. id is the only numeric field, so a
 * non-integer value there makes parsing fail.
 */
data class GetBillingResponse (

    @SerializedName("address"    ) val address    : String?,
    @SerializedName("branchCode" ) val branchCode : String?,
    @SerializedName("email"      ) val email      : String?,
    @SerializedName("id"         ) val id         : Int?,
    @SerializedName("memberID"   ) val memberID   : String?,
    @SerializedName("name"       ) val name       : String?,
    @SerializedName("phoneNo"    ) val phoneNo    : String?,
    @SerializedName("taxID"      ) val taxID      : String?,
    @SerializedName("taxType"    ) val taxType    : String?,
    @SerializedName("zipCode"    ) val zipCode    : String?

)
