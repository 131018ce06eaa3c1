/*
 * Gson maps a service-availability JSON reply onto this class by the SerializedName keys.
 */
package co.th.data.models.remote.pickup_request.service_avaliable

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable because any key missing from the JSON stays null.
 */
data class ServiceAvailableResponse(
    @SerializedName("isActive")
    val isActive: Boolean?,
    @SerializedName("remark")
    val remark: String?,
    @SerializedName("serviceDescription")
    val serviceDescription: String?,
    @SerializedName("serviceId")
    val serviceId: String?,
    @SerializedName("cutOff")
    val cutOff: String?,
    @SerializedName("serviceName")
    val serviceName: String?
)
