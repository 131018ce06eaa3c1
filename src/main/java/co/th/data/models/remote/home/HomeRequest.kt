package co.th.data.models.remote.home

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field defaults to null, so a request can be built with any subset of the values set.
 */
data class HomeRequest(
    @c_2("applicationName")
    val applicationName: String? = null,
    @c_2("bookingStatus")
    val bookingStatus: String? = null,
    @c_2("screenName")
    val screenName: String? = null,
    @c_2("termAndConditionType")
    val termAndConditionType: String? = null
)
