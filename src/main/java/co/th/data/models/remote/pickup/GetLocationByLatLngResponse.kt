package co.th.data.models.remote.pickup

import co.th.common.base_localize.LocalizeModel
import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable, so any key the response leaves out simply comes back as null. The JSON
 * key "subdistrict" maps to subDistrict.
 */
data class GetLocationByLatLngResponse(
    @field:c_2("district")
    val district: LocalizeModel?,
    @field:c_2("fullAddress")
    val fullAddress: LocalizeModel?,
    @field:c_2("locationId")
    val locationId: Int?,
    @field:c_2("postCode")
    val postCode: String?,
    @field:c_2("province")
    val province: LocalizeModel?,
    @field:c_2("route")
    val route: LocalizeModel?,
    @field:c_2("streetNumber")
    val streetNumber: LocalizeModel?,
    @field:c_2("subdistrict")
    val subDistrict: LocalizeModel?
)
