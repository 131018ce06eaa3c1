/*
 * Location search criteria with no defaults, so every field must be passed, even as null.
 */
package co.th.domain.entities.location

data class ServiceLocationRequestModel(
    val branchCode: List<String>?,
    val isOpenNow: Boolean?,
    val latitude: Double?,
    val longitude: Double?,
    val maxLocation: Int?,
    val serviceCode: List<String>?
)
