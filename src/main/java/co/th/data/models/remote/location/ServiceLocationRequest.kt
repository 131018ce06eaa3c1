/*
 * Request body for a service-location search; Gson writes each property under the JSON key named
 * in its SerializedName annotation.
 */
package co.th.data.models.remote.location

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so any filter can be left unset.
 */
data class ServiceLocationRequest(
    @SerializedName("branchCode") val branchCode: List<String>?,
    @SerializedName("isOpenNow") val isOpenNow: Boolean?,
    @SerializedName("latitude") val latitude: Double?,
    @SerializedName("longitude") val longitude: Double?,
    @SerializedName("maxLocationPerBranch") val maxLocationPerBranch: Int?,
    @SerializedName("serviceCode") val serviceCode: List<String>?
)
