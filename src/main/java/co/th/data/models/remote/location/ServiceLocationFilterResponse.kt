package co.th.data.models.remote.location

import co.th.common.base_localize.LocalizeModel
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Branches and services share one FilterType shape, and either list may be null rather than empty.
 */
data class ServiceLocationFilterResponse (
    @field:JsonKey("branches") val branches: List<FilterType>?,
    @field:JsonKey("services") val services: List<FilterType>?
){
    /**
     * updatedDate is typed Any, so its value needs a type check before use, unlike createdDate.
     */
    data class FilterType(
        @field:JsonKey("code") val code: String?,
        @field:JsonKey("createdDate") val createdDate: String?,
        @field:JsonKey("description") val description: LocalizeModel?,
        @field:JsonKey("id") val id: Int?,
        @field:JsonKey("isActive") val isActive: Boolean?,
        @field:JsonKey("name") val name: LocalizeModel?,
        @field:JsonKey("orderNo") val orderNo: Int?,
        @field:JsonKey("parent") val parent: String?,
        @field:JsonKey("type") val type: String?,
        @field:JsonKey("updatedDate") val updatedDate: Any?
    )
}
