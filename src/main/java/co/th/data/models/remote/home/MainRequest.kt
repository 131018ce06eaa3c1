package co.th.data.models.remote.home

import com.google.gson.annotations.SerializedName as c_2

/**
 * The serialized key is "ApplicationName" with a capital A, unlike the camelCase keys in
 * HomeRequest.
 */
data class MainRequest(
    @c_2("ApplicationName")
    val applicationName: String? = null
)
