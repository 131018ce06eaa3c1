/*
 * Gson-mapped address entry; name and province are LocalizeModel values, and all fields are
 * nullable, so a missing JSON key leaves null.
 */
package co.th.data.models.remote

import co.th.common.base_localize.LocalizeModel

import com.google.gson.annotations.SerializedName

data class AddressResponse(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("linehaulRoute")
    val linehaulRoute: String?,
    @SerializedName("name")
    val name: LocalizeModel?,
    @SerializedName("postcode")
    val postcode: Int?,
    @SerializedName("province")
    val province: LocalizeModel?,
    @SerializedName("subRegionWebStock")
    val subRegionWebStock: String?
)
