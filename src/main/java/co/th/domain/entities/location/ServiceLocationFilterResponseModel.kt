/*
 * Groups branch and service filter options, each list nullable, sharing one FilterType shape.
 */
package co.th.domain.entities.location

import co.th.common.base_localize.LocalizeModel

data class ServiceLocationFilterResponseModel(
    val branches: List<FilterType>?,
    val services: List<FilterType>?
) {
    /**
     * isSelected is the only mutable field and defaults to false; as a constructor property it
     * takes part in equals and hashCode.
     */
    data class FilterType(
        val code: String?,
        val createdDate: String?,
        val description: LocalizeModel?,
        val id: Int?,
        val isActive: Boolean?,
        val name: LocalizeModel?,
        val orderNo: Int?,
        val parent: String?,
        val type: String?,
        val updatedDate: Any?,
        var isSelected: Boolean = false,
    )
}
