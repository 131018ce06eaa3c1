/*
 * Carries one optional application name under the capitalized JSON key "ApplicationName".
 */
package co.th.data.models.remote.home

import com.google.gson.annotations.SerializedName

data class MainRequest(
    @SerializedName("ApplicationName")
    val applicationName: String? = null
)
