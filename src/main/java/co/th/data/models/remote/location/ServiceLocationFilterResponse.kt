/*
 * Gson model of location filter options: nullable lists of branches and services that share the
 * nested FilterType shape, each entry carrying localized texts, an order number and an active
 * flag.
 */
package co.th.data.models.remote.location

import co.th.common.base_localize.LocalizeModel
import com.google.gson.annotations.SerializedName

data class ServiceLocationFilterResponse (
    @field:SerializedName("branches") val branches: List<FilterType>?,
    @field:SerializedName("services") val services: List<FilterType>?
){
    data class FilterType(
        @field:SerializedName("code") val code: String?,
        @field:SerializedName("createdDate") val createdDate: String?,
        @field:SerializedName("description") val description: LocalizeModel?,
        @field:SerializedName("id") val id: Int?,
        @field:SerializedName("isActive") val isActive: Boolean?,
        @field:SerializedName("name") val name: LocalizeModel?,
        @field:SerializedName("orderNo") val orderNo: Int?,
        @field:SerializedName("parent") val parent: String?,
        @field:SerializedName("type") val type: String?,
        @field:SerializedName("updatedDate") val updatedDate: Any?
    )
}
