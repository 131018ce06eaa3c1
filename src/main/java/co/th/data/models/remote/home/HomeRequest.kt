package co.th.data.models.remote.home

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a request can be built with any subset of the values set.
 */
data class HomeRequest(
    @SerializedName("applicationName")
    val applicationName: String? = null,
    @SerializedName("bookingStatus")
    val bookingStatus: String? = null,
    @SerializedName("screenName")
    val screenName: String? = null,
    @SerializedName("termAndConditionType")
    val termAndConditionType: String? = null
)
